package com.torrerix.page_step.data

/** One song of guess-the-song: its name (the answer) and where it plays from. */
data class AudioNetData(
    var resName: String = "",
    var resUrl: String = "",
)
