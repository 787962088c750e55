/*
 * Turns the runtime's valid-ad records for an ad id and type into AdCacheEntry values, mapping
 * each raw cache type code onto a TorreRixAdValidCacheType.
 */
package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

class AdCacheMapper {

    private fun findCacheType(type: Int): TorreRixAdValidCacheType {
        for (value in TorreRixAdValidCacheType.values()) {
            if(value.type == type) return value
        }
        // A code that matches no enum value falls back to CACHE_NORMAL.
        return TorreRixAdValidCacheType.CACHE_NORMAL
    }

    fun getValidAds(adId: String, adType: Int): List<AdCacheEntry> {
        return SdkFacade.getRuntimeInfo().单次业务调用(adId, adType).mapNotNull {
            AdCacheEntry(it.price, it.platform, it.slotId, it.priority, findCacheType(it.cacheType))
        }
    }

}
