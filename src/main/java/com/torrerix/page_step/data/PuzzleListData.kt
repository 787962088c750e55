package com.torrerix.page_step.data

/** One puzzle picture. */
data class PuzzleListData(
    var puzzleUrl: String? = null,
)
