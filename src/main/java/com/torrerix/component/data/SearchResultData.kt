package com.torrerix.component.data

/** The question search's reply: the answer found for the question sent (text or photo). */
data class SearchResultData(val data: Data? = null) {
    data class Data(val answer: String? = null)
}
