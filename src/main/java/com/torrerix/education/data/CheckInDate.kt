package com.torrerix.education.data

import java.io.Serializable

/** The diary of one day: its text and its state (1: checked in). */
data class CheckInDate(var name: String, var state: Int) : Serializable
