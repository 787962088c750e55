package com.torrerix.education.data

import java.io.Serializable

/** One check-in task of the diary and whether it is done. */
data class CheckInDiary(var isFinish: Boolean, var task: String) : Serializable
