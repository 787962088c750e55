package com.torrerix.component.data

/** One item of the happiness challenge's last list: its name, and "" until it is chosen (`unnamed.LastStringAdapter`). */
data class HappinessChallengeData(
    var name: String = "",
    var isSelected: String = "",
)
