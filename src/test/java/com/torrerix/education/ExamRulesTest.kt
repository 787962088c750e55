package com.torrerix.education

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.torrerix.education.activity.haveSameElementsIgnoringOrder
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.viewmodel.ExamViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamRulesTest {

    /** Keeps what the view model hands to the question store. */
    private class RecordingExamDao : ExamDao {
        val exams = mutableListOf<ExamTableData>()
        val notes = mutableListOf<ExamTableNoteData>()
        override suspend fun countExams(type: ExamType, action: ExamAction, question: String) =
            exams.count { it.type == type && it.action == action && it.question == question }.toLong()
        override suspend fun deleteExams(type: ExamType, action: ExamAction, question: String): Int {
            val before = exams.size
            exams.removeAll { it.type == type && it.action == action && it.question == question }
            return before - exams.size
        }
        override suspend fun getExamsByType(type: ExamType) = exams.filter { it.type == type }
        override suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction) =
            exams.filter { it.type == type && it.action == action }
        override suspend fun insertExam(data: ExamTableData) { exams.add(data) }
        override suspend fun updateExam(data: ExamTableData) {}
        override suspend fun insertNotes(data: List<ExamTableNoteData>) { notes.addAll(data) }
        override suspend fun insertNote(data: ExamTableNoteData) { notes.add(data) }
        override suspend fun getNotesByType(type: ExamType) = notes.filter { it.type == type }
        override suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction) =
            notes.filter { it.type == type && it.action == action }
    }

    private val questions = listOf(
        ExamQuestion("1 + 1", listOf("2"), listOf("1" to null, "2" to null, "3" to null)),
        ExamQuestion("Even numbers", listOf("2", "4"), listOf("2" to null, "3" to null, "4" to null)),
        ExamQuestion("Sky colour", listOf("blue"), listOf("blue" to null, "red" to null))
    )

    @Test
    fun answersMatchWhateverTheirOrderButNotTheirCount() {
        assertTrue(listOf("4", "2").haveSameElementsIgnoringOrder(listOf("2", "4")))
        assertFalse(listOf("2", "2").haveSameElementsIgnoringOrder(listOf("2", "4")))
        assertFalse(listOf("2").haveSameElementsIgnoringOrder(listOf("2", "4")))
    }

    @Test
    fun anExamRunsFromTheFirstQuestionToTheLastAndBack() {
        val viewModel = ExamViewModel(RecordingExamDao(), RuntimeEnvironment.getApplication())
        viewModel.startExam(Exam("Maths", ExamType.Teacher, ExamAction.Answer, questions))
        assertEquals("1 + 1", viewModel.currentQuestion.value!!.question)

        var first = false
        viewModel.previousQuestion { first = true }
        assertTrue(first)

        viewModel.nextQuestion()
        viewModel.nextQuestion()
        assertEquals(2, viewModel.currentIndex.value)
        var last = false
        viewModel.nextQuestion { last = true }
        assertTrue(last)
        assertEquals("Sky colour", viewModel.currentQuestion.value!!.question)
    }

    @Test
    fun submittingFilesRightAnswersAsNotesWrongOnesAsWrongAndReportsTeacherAnswers() {
        val context = RuntimeEnvironment.getApplication()
        val dao = RecordingExamDao()
        val viewModel = ExamViewModel(dao, context)
        val exam = Exam("Maths", ExamType.Teacher, ExamAction.Answer, questions)
        viewModel.startExam(exam)
        viewModel.saveAnswer(0, listOf("2"))
        viewModel.saveAnswer(1, listOf("4"))

        val result = viewModel.submitExam(exam)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf(0 to listOf("2"), 1 to listOf("4")), result.answered)
        assertEquals(listOf(ExamAction.Note, ExamAction.Wrong), dao.exams.map { it.action })
        assertEquals(listOf("1 + 1", "Even numbers"), dao.notes.map { it.question })
        val reported = LearningReportDao.getReportData(LearningReportDataBase(context).readableDatabase)
        assertEquals(listOf("1 + 1", "Even numbers"), reported.map { it.question })
    }

    @Test
    fun practiceOfAnotherBankIsNotReported() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ExamViewModel(RecordingExamDao(), context)
        val exam = Exam("Music", ExamType.StepMusic, ExamAction.Answer, questions)
        viewModel.startExam(exam)
        viewModel.saveAnswer(0, listOf("1"))
        viewModel.submitExam(exam)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(LearningReportDao.getReportData(LearningReportDataBase(context).readableDatabase).isEmpty())
    }
}
