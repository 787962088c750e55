package com.torrerix.component.adapter

/** How a picture item is sized on one side: as its parent, as its content, or a given number of pixels. */
enum class SizeType {
    MATCH_PARENT,
    WRAP_CONTENT,
    CUSTOM,
}
