package com.ju.lang.ad.constants

/** The kinds of ad that the ad facade loads, by the id the ad loaders take. */
enum class TorreRixAdType(val type: Int) {
    ERROR(-1),
    SPLASH(1),
    INTERACTION(2),
    FULL_VIDEO(3),
}
