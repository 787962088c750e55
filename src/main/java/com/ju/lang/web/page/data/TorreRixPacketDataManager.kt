package com.ju.lang.web.page.data

import java.util.Locale

/** What the red-packet screens know of the user between requests: the home data, the WeChat binding, the video counts and the points. */
class TorreRixPacketDataManager private constructor() {
    /** Set while the home data is being asked for or once it came, so that it is asked for once. */
    var requestIndex = false

    var initData: TorreRixPacketInitData? = null

    var weChatData: TorreRixPacketWeChatData? = null

    var cashListData: TorreRixPacketCashListData? = null

    var currentVideoCount = 0

    var nextTargetVideoCount = 0

    var luckDrawCount = 0

    var userTotalPoint = 0

    /** Points per yuan. */
    var exchangeRate = 10000

    /** The money that [point] points are worth, in yuan with two decimals, followed by the unit. */
    fun pointFormatMoney(point: Int): String =
        String.format(Locale.US, "%.2f", point.toDouble() / (if (exchangeRate > 0) exchangeRate else 10000)) + "元"

    companion object {
        @JvmField
        val instance = TorreRixPacketDataManager()

        @JvmStatic
        fun getInstance(): TorreRixPacketDataManager = instance
    }
}
