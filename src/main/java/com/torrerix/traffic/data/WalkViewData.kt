package com.torrerix.traffic.data

import java.io.Serializable

/** The look of the walk-every-day widget as its page gives it, handed on to its screens: main colour and their background. */
data class WalkViewData(
    var mainColor: String? = null,
    var secondBackground: String? = null,
) : Serializable
