package com.page.travel.bean

/** One piece of luggage of a project's list; `organized` is 1 once it is packed. */
data class LuggageItemBean(
    var luggageName: String? = "",
    var organized: Int = 0,
    var travelProjectId: String? = "",
)
