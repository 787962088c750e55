package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.db.exam.ExamDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Room implementation of [ExamDao]: the queries that its annotations declare, with the values bound as parameters. */
class ExamDaoImpl(private val database: RoomDatabase) : ExamDao {

    private val writable get() = database.openHelper.writableDatabase

    override suspend fun countExams(type: ExamType, action: ExamAction, question: String): Long =
        withContext(Dispatchers.IO) {
            writable.query(
                "SELECT COUNT(*) FROM tb_exam WHERE exam_type == ? AND exam_action == ? AND question == ?",
                arrayOf<Any?>(type.name, action.name, question)
            ).use { if (it.moveToFirst()) it.getLong(0) else 0L }
        }

    override suspend fun deleteExams(type: ExamType, action: ExamAction, question: String): Int =
        withContext(Dispatchers.IO) {
            writable.delete(
                "tb_exam", "exam_type == ? AND exam_action == ? AND question == ?",
                arrayOf<Any?>(type.name, action.name, question)
            )
        }

    override suspend fun getExamsByType(type: ExamType): List<ExamTableData> = withContext(Dispatchers.IO) {
        writable.query(
            "SELECT * FROM tb_exam WHERE exam_type == ? ORDER BY created_at DESC", arrayOf<Any?>(type.name)
        ).use { readExams(it) }
    }

    override suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData> =
        withContext(Dispatchers.IO) {
            writable.query(
                "SELECT * FROM tb_exam WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                arrayOf<Any?>(type.name, action.name)
            ).use { readExams(it) }
        }

    override suspend fun insertExam(data: ExamTableData) {
        withContext(Dispatchers.IO) {
            writable.insert("tb_exam", SQLiteDatabase.CONFLICT_ABORT, values(data.id, data.type, data.action,
                data.question, data.answer, data.option, data.imageUrl, data.createdAt, data.title))
        }
    }

    override suspend fun updateExam(data: ExamTableData) {
        withContext(Dispatchers.IO) {
            writable.update("tb_exam", SQLiteDatabase.CONFLICT_ABORT, values(data.id, data.type, data.action,
                data.question, data.answer, data.option, data.imageUrl, data.createdAt, data.title),
                "id = ?", arrayOf<Any?>(data.id))
        }
    }

    override suspend fun insertNotes(data: List<ExamTableNoteData>) {
        data.forEach { insertNote(it) }
    }

    override suspend fun insertNote(data: ExamTableNoteData) {
        withContext(Dispatchers.IO) {
            writable.insert("tb_exam_note", SQLiteDatabase.CONFLICT_ABORT, values(data.id, data.type, data.action,
                data.question, data.answer, data.option, data.imageUrl, data.createdAt, data.title))
        }
    }

    override suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData> = withContext(Dispatchers.IO) {
        writable.query(
            "SELECT * FROM tb_exam_note WHERE exam_type == ? ORDER BY created_at DESC", arrayOf<Any?>(type.name)
        ).use { readNotes(it) }
    }

    override suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData> =
        withContext(Dispatchers.IO) {
            writable.query(
                "SELECT * FROM tb_exam_note WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                arrayOf<Any?>(type.name, action.name)
            ).use { readNotes(it) }
        }

    private fun values(
        id: Long, type: ExamType, action: ExamAction, question: String, answer: String, option: String,
        imageUrl: String?, createdAt: Long, title: String?
    ) = ContentValues().apply {
        if (id != 0L) put("id", id)
        put("exam_type", type.name)
        put("exam_action", action.name)
        put("question", question)
        put("answer", answer)
        put("option", option)
        put("image_url", imageUrl)
        put("created_at", createdAt)
        put("title", title)
    }

    private fun readExams(cursor: Cursor): List<ExamTableData> {
        val list = ArrayList<ExamTableData>()
        while (cursor.moveToNext()) {
            list.add(
                ExamTableData(
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    ExamType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("exam_type"))),
                    ExamAction.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("exam_action"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("question")),
                    cursor.getString(cursor.getColumnIndexOrThrow("answer")),
                    cursor.getString(cursor.getColumnIndexOrThrow("option")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image_url")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title"))
                )
            )
        }
        return list
    }

    private fun readNotes(cursor: Cursor): List<ExamTableNoteData> = readExams(cursor).map {
        ExamTableNoteData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt, it.title)
    }

    companion object {
        @JvmStatic
        fun emptyClassList(): List<Class<*>> = emptyList()
    }
}
