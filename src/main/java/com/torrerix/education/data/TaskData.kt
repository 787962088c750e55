package com.torrerix.education.data

import java.io.Serializable

/** A task of a day in the monthly planner: its time (HH:mm), name, icon and whether it is done. */
data class TaskData(
    var time: String = "",
    var name: String = "",
    var iconId: Int = 0,
    var isFinished: Boolean = false
) : Serializable
