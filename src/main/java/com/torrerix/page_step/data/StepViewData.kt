package com.torrerix.page_step.data

/**
 * What the step-money home and its screens read from the page's JSON: the home's style (isMan: 1 a walking figure,
 * 2 a red bag, 3 the guess-the-song home), its art and colours, and the withdraw page's background.
 */
data class StepViewData(
    var isMan: Int = 1,
    var isNewUser: Int = 0,
    var themeColor: String = "#FFE53935",
    var middleManUrl: String? = null,
    var redPacketUrl: String? = null,
    var floatingGoldUrl: String? = null,
    val chargeUrl: String? = null,
    val unChargeUrl: String? = null,
    var bgImgUrl: String? = null,
    var bgColorStart: String = "",
    var bgColorEnd: String = "",
    var crashUrl: String? = null,
    var crashStartColor: String? = null,
    var crashEndColor: String? = null,
)
