package com.torrerix.component.data

import java.io.Serializable

/** One puzzle of the puzzle widget. */
data class PuzzleListData(
    var url: String? = ""
) : Serializable
