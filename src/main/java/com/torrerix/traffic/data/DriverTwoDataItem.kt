package com.torrerix.traffic.data

import java.io.Serializable

/** A subject two chapter: its icon, title and tips, each tip with its own numbered steps. */
data class DriverTwoDataItem(
    var id: Int = 0,
    var icon: String = "",
    var title: String = "",
    var data: List<Tip> = emptyList(),
) : Serializable {
    data class Tip(
        var titleSecond: String = "",
        var tip: String = "",
        var dataSecond: List<Step> = emptyList(),
    ) : Serializable

    data class Step(
        var titleThird: String = "",
        var imgUrl: String = "",
    ) : Serializable
}
