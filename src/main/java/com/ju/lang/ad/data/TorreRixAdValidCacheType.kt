package com.ju.lang.ad.data

/** How a cached ad came into the cache, by the type value the ad SDK reports. */
enum class TorreRixAdValidCacheType(val type: Int) {
    CACHE_NORMAL(0),
}
