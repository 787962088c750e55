package com.torrerix.education.view

/** Whether a falling note (an `unnamed.LampSprite`) is lit yet. */
enum class ImageState {
    UNLIT,
    LIT
}
