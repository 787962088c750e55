package com.torrerix.component.data

import java.io.Serializable

/** The sign-in widget's red-packet pictures and colour. */
data class SignInViewData(
    var themeColor: String? = "",
    var redPackUrl: String? = "",
    var unSignRedPackUrl: String? = ""
) : Serializable
