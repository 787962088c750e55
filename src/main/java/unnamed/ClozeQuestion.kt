/*
 * Plain data holder for a question; each field is nullable with an empty or zero default.
 */
package unnamed

data class ClozeQuestion(
    var originalSentence: String? ="",
    var blankIndex: Int?=0,
    val correctAnswer: String?="",
    val options: List<String>?= listOf()
    )
