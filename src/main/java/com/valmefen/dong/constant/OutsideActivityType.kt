package com.valmefen.dong.constant

/** The kinds of screen that the re-engagement module can raise from outside the app; the tree names none yet. */
enum class OutsideActivityType
