package com.torrerix.component.data

/** The reply of the photo recogniser the question search can ask (the search screens keep the last one). */
class ScanResponse
