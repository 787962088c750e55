package com.torrerix.education.data

import java.io.Serializable

/** A goal timer: its name, its end date and a note. */
data class GoldTopTimerData(var name: String, var endTime: Dateinfo, var beizhu: String) : Serializable
