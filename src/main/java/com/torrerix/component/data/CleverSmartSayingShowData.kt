package com.torrerix.component.data

import java.io.Serializable

/** One clever saying: the idiom, where it comes from, what it means and its story. */
data class CleverSmartSayingShowData(
    var idiom: String? = "",
    var origin: String? = "",
    var explanation: String? = "",
    var introduction: String? = ""
) : Serializable
