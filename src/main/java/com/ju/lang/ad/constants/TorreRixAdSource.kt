package com.ju.lang.ad.constants

/** Where an install came from, by the source id that the ad/account SDK is told. */
enum class TorreRixAdSource(val type: Int) {
    NATURE(0),
}
