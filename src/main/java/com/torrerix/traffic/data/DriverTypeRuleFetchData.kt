package com.torrerix.traffic.data

import java.io.Serializable

/** An exam rule from the server: its title, its summary and its sections, each with numbered items. */
data class DriverTypeRuleFetchData(
    var ruleTitle: String = "",
    var ruleContent: String = "",
    var data: List<Section> = emptyList(),
) : Serializable {
    data class Section(
        var title: String = "",
        var contents: List<Item> = emptyList(),
    ) : Serializable

    data class Item(
        var id: String = "",
        var content: String = "",
    ) : Serializable
}
