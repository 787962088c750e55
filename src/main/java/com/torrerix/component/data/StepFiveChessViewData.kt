package com.torrerix.component.data

import java.io.Serializable

/** The Gomoku widget's pictures and colour, with those of its identity-verification dialogs. */
data class StepFiveChessViewData(
    var themeColor: String? = "",
    var bgImgUrl: String? = "",
    var pveImgUrl: String? = "",
    var pvpImgUrl: String? = "",
    var authenticationBgImgUrl: String? = "",
    var authenticationSuccessImgUrl: String? = "",
    var authenticationIsNotAuditImgUrl: String? = "",
    var authenticationFailureImgUrl: String? = ""
) : Serializable
