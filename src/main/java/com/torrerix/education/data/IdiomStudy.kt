package com.torrerix.education.data

import com.google.gson.Gson
import java.io.Serializable

/** An idiom of the study plan: the phrase, its pinyin (one part per character), meaning, example, origin and usage. */
data class IdiomStudy(
    val id: Int,
    val phrase: String,
    val pinyin: String,
    val definition: String,
    val example: String,
    val origin: String,
    val syntax: String
) : Serializable {
    /** Marked for review ("consolidate") after a wrong answer. */
    var gonggu: Boolean = false

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): IdiomStudy = Gson().fromJson(json, IdiomStudy::class.java)
    }
}
