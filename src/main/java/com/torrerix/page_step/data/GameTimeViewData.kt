package com.torrerix.page_step.data

/** The play-time card's art: a red packet not yet reached, one to take, one taken. */
data class GameTimeViewData(
    var titleUrl: String? = null,
    var unRewardUrl: String? = null,
    var rewardUrl: String? = null,
    var haveRewardUrl: String? = null,
    var themeColor: String = "#FFE53935",
)
