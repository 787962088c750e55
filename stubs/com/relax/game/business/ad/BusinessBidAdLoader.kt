package com.relax.game.business.ad

import android.app.Activity
import com.relax.game.business.data.BusinessAdData

/**
 * Stand-in for the relax SDK's bidding loader (the SDK and its ad networks are not served): every slot fills with the
 * placeholder at the same eCPM ([BusinessAdLoader.ECPM]), so the first slot of the list wins the bid; an empty list
 * gives an ad with no position, which the callers read as "no ad".
 */
object BusinessBidAdLoader {
    @JvmStatic
    suspend fun loadBidAd(configList: List<BusinessAdData>, activity: Activity): BusinessAdData =
        configList.firstOrNull() ?: BusinessAdData(-1, "", 0)
}
