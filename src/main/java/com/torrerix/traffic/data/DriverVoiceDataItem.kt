package com.torrerix.traffic.data

/** One light or voice instruction of the subject three simulation: its title and its recording. */
data class DriverVoiceDataItem(
    var title: String = "",
    var voiceUrl: String = "",
)
