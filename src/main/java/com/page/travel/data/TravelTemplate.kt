package com.page.travel.data

import java.io.Serializable

/** The travel plan widget's template (its `dataJson`): background image or gradient, title, button colour, and which list it shows. */
data class TravelTemplate(
    var type: String? = null,
    var title: String? = null,
    var bgImgUrl: String? = null,
    var bgColorStart: String? = null,
    var bgColorEnd: String? = null,
    var buttonColor: String? = null,
) : Serializable
