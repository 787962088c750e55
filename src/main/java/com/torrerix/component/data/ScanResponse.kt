package com.torrerix.component.data

/** What the image-classify call found in a picture (`unnamed.ImageClassifyApi`, the search screen's scan result). */
class ScanResponse
