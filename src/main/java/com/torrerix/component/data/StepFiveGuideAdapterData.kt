package com.torrerix.component.data

import java.io.Serializable

/** One entry of the Gomoku guide: its title and text. */
data class StepFiveGuideAdapterData(
    var title: String? = "",
    var content: String? = ""
) : Serializable
