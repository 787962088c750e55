package com.torrerix.education.data

import java.io.Serializable

/** An exam as ExamActivity runs it: its title, bank, what answering records, and its questions. */
data class Exam(
    val title: String,
    val examType: ExamType = ExamType.None,
    val examAction: ExamAction = ExamAction.Answer,
    val questions: List<ExamQuestion> = emptyList(),
    val canTip: Boolean = true,
    val canStar: Boolean = true,
    val shuffle: Boolean = false,
    val multiExam: Boolean = true,
    val isAnswersViewShown: Boolean = false,
    val isSwipeToNextAllowed: Boolean = false
) : Serializable
