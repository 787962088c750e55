package com.torrerix.education.data

import java.io.Serializable

/** One sheet of music: its name and its page images. */
data class StepMusicSheetData(
    val name: String = "",
    val srcList: List<String> = listOf()
) : Serializable
