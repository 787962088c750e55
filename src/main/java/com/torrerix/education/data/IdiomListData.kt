package com.torrerix.education.data

/** One idiom of the idiom-chain list: the idiom with its first and last characters (pinyin), for chaining. */
data class IdiomListData(
    val idiom: String = "",
    val first: String = "",
    val last: String = ""
)
