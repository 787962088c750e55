package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * What the step-money home and its screens read from the page's JSON: the home's style (isMan: 1 a walking figure,
 * 2 a red bag, 3 the guess-the-song home), its art, and the withdraw page's background; its theme colour and background
 * come with every page widget's data.
 */
data class StepViewData(
    var isMan: Int = 1,
    var isNewUser: Int = 0,
    var middleManUrl: String? = null,
    var redPacketUrl: String? = null,
    var floatingGoldUrl: String? = null,
    val chargeUrl: String? = null,
    val unChargeUrl: String? = null,
    var crashUrl: String? = null,
    var crashStartColor: String? = null,
    var crashEndColor: String? = null,
) : BaseJsonViewData()
