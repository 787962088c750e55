package com.torrerix.component.data

import java.io.Serializable

/** The step-reward widgets' pictures, colours and the user's kind. */
data class StepViewData(
    var isMan: Int = 0,
    var isNewUser: Boolean = false,
    var chargeUrl: String? = "",
    var unChargeUrl: String? = "",
    var crashUrl: String? = "",
    var crashStartColor: String? = "",
    var crashEndColor: String? = "",
    var middleManUrl: String? = "",
    var redPacketUrl: String? = ""
) : Serializable
