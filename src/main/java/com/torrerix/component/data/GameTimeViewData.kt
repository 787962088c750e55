package com.torrerix.component.data

import java.io.Serializable

/** The game-time widget's pictures and colour. */
data class GameTimeViewData(
    var themeColor: String? = "",
    var titleUrl: String? = "",
    var rewardUrl: String? = "",
    var haveRewardUrl: String? = "",
    var unRewardUrl: String? = ""
) : Serializable
