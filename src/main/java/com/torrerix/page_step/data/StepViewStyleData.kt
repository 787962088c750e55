package com.torrerix.page_step.data

/** The step-count card's style: background, figure and text colour. */
data class StepViewStyleData(
    var bgUrl: String? = null,
    var manIv: String? = null,
    var themeColor: String = "#FFE53935",
)
