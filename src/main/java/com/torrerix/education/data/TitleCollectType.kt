package com.torrerix.education.data

/** The two tabs of the favourites page: collected questions and collected consult articles. */
enum class TitleCollectType {
    Title, Consult
}
