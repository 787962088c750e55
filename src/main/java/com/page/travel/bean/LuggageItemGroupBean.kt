package com.page.travel.bean

/** A luggage type with its pieces and their count. */
data class LuggageItemGroupBean(
    var typeName: String? = "",
    var allNum: Int = 0,
    var childList: MutableList<LuggageItemBean>? = mutableListOf(),
)
