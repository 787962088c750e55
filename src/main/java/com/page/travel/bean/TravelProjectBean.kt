package com.page.travel.bean

import java.io.Serializable
import java.util.UUID

/** A travel project of the plan: its name, picture, destination and dates ("yyyy.MM.dd"), kept by `TravelDataStore`. */
data class TravelProjectBean(
    var projectName: String? = "",
    var projectImg: Int = 0,
    var destination: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var travelProjectId: String? = UUID.randomUUID().toString(),
) : Serializable
