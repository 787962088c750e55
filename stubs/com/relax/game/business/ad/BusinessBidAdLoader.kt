package com.relax.game.business.ad

import android.app.Activity
import com.relax.game.business.data.BusinessAdData

/**
 * Stand-in for the relax SDK's bidding loader (the SDK and its ad networks are not served): no slot ever wins a bid,
 * so the answer is an ad with no position, which the callers read as "no ad".
 */
object BusinessBidAdLoader {
    @JvmStatic
    suspend fun loadBidAd(configList: List<BusinessAdData>, activity: Activity): BusinessAdData =
        BusinessAdData(configList.firstOrNull()?.adType ?: -1, "", 0)
}
