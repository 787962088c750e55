package com.ju.lang.web.page.data

import com.relax.game.business.data.BusinessAdData

/** The red-packet home data: the WeChat binding, the lottery record and the ad slots of the two reward kinds. */
data class TorreRixPacketInitData(
    val weChat: TorreRixPacketWeChatData?,
    val userLeLuckDrawRecord: TorreRixPacketLuckData?,
    val fastEarnMoneyCompAdConfigList: List<BusinessAdData>?,
    val turntableCompAdConfigList: List<BusinessAdData>?,
)
