package com.torrerix.component.data

/** The picture sent to the image-classify call (`unnamed.ImageClassifyApi`); no caller builds one yet. */
class ScanRequest
