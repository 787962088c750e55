package com.torrerix.component.database.driverQuestion

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A theory question of the chapter practice. [type] is the subject (1 = subject one, 2 = subject four),
 * [answer] and [myAnswer] are 1-based option numbers, [firstResult] is 0 unanswered, 1 right, 2 wrong.
 */
data class DriverQuestion(
    val id: Int = 0,
    val type: Int = 1,
    val question: String = "",
    val optionList: List<String> = emptyList(),
    val answer: Int = 0,
    val firstResult: Int = 0,
    val myAnswer: Int = 0,
    /** In a test paper: 0 unanswered, 1 right, 2 wrong, and the option picked. */
    val gouCha: Int = 0,
    val selectedIndex: Int = 0,
) {
    companion object {
        /** Reads a JSON array of questions, as shipped in the app's assets. */
        fun fromJson(json: String): List<DriverQuestion> {
            if (json.isBlank()) return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<DriverQuestion>>() {}.type)
        }

        fun toDriverOrderQuestion(question: DriverQuestion): DriverOrderQuestion = question.toDriverOrderQuestion()

        @JvmName("convertToDriverOrderQuestion")
        fun DriverQuestion.toDriverOrderQuestion(): DriverOrderQuestion =
            DriverOrderQuestion(id, type, question, optionList, answer, firstResult, myAnswer)
    }
}
