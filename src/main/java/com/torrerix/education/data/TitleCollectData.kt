package com.torrerix.education.data

/** A tile of the favourites page: a set of collected questions, its label and its icon. */
data class TitleCollectData(
    val titleType: TitleType,
    val title: String,
    val url: String? = null
)
