/*
 * Stores exam questions and notes in the Room tables tb_exam and tb_exam_note, matched by exam
 * type, action and question text. The two @Transaction methods run countExams, deleteExams and
 * insertExam together as one unit. replaceExams overwrites matching questions, while
 * addExamIfAbsent toggles a question in or out. Reads filter by type, optionally also by action,
 * and return rows newest first.
 */
package com.torrerix.education.db.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType

@Dao
interface ExamDao {

    @Transaction
    suspend fun replaceExams(exams: List<ExamTableData>) {
        // Items are handled in list order. If two items share type, action and question, the
        // second finds a count of 1, deletes the first item's row and inserts itself, so the later
        // item wins.
        exams.forEach { data ->
            if (countExams(
                    data.type,
                    data.action,
                    data.question
                ) == 1L
            ) {
                // With zero matches nothing is deleted, and the insert below just adds a new row.
                deleteExams(data.type, data.action, data.question)
            }
            insertExam(data)
        }
    }

    /**
     * 如果没有相同的问题，则添加，如果有相同的问题，则删除
     * @return true：添加成功，false：删除
     */
    @Transaction
    suspend fun addExamIfAbsent(
        type: ExamType,
        action: ExamAction,
        question: String,
        answers: List<String>,
        options: List<Pair<String, String?>>
    ): Boolean {
        if (countExams(type, action, question) == 1L) {
            deleteExams(type, action, question)
            return false
        }
        // ExamTableData.build assembles the row from the separate answer and option lists.
        insertExam(
            ExamTableData.build(type, action, question, answers, options)
        )
        return true
    }

    /**
     * This is the existence check for both transactions. Matching is exact equality on all three
     * columns.
     */
    @Query("SELECT COUNT(*) FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun countExams(
        type: ExamType,
        action: ExamAction,
        question: String
    ): Long

    /**
     * Returns the number of deleted rows, which neither transaction uses.
     */
    @Query("DELETE FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun deleteExams(
        type: ExamType,
        action: ExamAction,
        question: String
    ): Int

    /**
     * An unmatched type yields an empty list.
     */
    @Query("SELECT * FROM tb_exam WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getExamsByType(type: ExamType): List<ExamTableData>

    @Query("SELECT * FROM tb_exam WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData>

    @Insert
    suspend fun insertExam(data: ExamTableData)

    @Update
    suspend fun updateExam(data: ExamTableData)

    @Insert
    suspend fun insertNotes(data: List<ExamTableNoteData>)

    @Insert
    suspend fun insertNote(data: ExamTableNoteData)

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData>

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getNotesByTypeAndAction(
        type: ExamType,
        action: ExamAction
    ): List<ExamTableNoteData>
}
