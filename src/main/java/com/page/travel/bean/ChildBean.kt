package com.page.travel.bean

/** One spending record of a travel project. */
data class ChildBean(
    var recordId: String? = "",
    var travelProjectId: String? = "",
    var name: String? = "",
    var recordRemark: String? = "",
    var money: String? = "",
    var iconId: Int = 0,
)
