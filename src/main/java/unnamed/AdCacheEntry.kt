package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

/** One cached ad of a position: its price, platform, slot, priority and how it was cached. */
data class AdCacheEntry(
    val price: Double,
    val platform: String?,
    val slotId: String?,
    val priority: Int,
    val cacheType: TorreRixAdValidCacheType
)
