package com.page.travel.bean

/** A day of travel spending records: its time, its sum and its records. */
data class GroupBean(
    var time: String? = "",
    var money: String? = "",
    var childList: MutableList<ChildBean>? = mutableListOf(),
)
