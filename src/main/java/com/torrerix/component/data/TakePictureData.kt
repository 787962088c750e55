package com.torrerix.component.data

/** A picture the question search took (the search screens keep the last one). */
class TakePictureData
