package com.page.travel.bean

/** One day of a travel project with its journey items, kept by `TravelDataStore` under the project's id. */
data class ProjectDayItemBean(
    var travelProjectId: String? = "",
    var day: Int = 0,
    var journeyItemList: MutableList<JourneyItemBean>? = mutableListOf(),
)
