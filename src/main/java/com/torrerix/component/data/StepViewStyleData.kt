package com.torrerix.component.data

import java.io.Serializable

/** The step-style widget's pictures and colour. */
data class StepViewStyleData(
    var themeColor: String? = "",
    var bgUrl: String? = "",
    var manIv: String? = ""
) : Serializable
