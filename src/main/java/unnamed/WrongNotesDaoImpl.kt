package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import java.util.concurrent.Callable

/**
 * The Room implementation of [WrongNotesDao]: the queries that its annotations declare, with the values bound as
 * parameters; writes run in Room's transactions (so its live queries refresh), the `@Transaction` rules in one.
 */
class WrongNotesDaoImpl(private val database: RoomDatabase) : WrongNotesDao {

    override fun observeNote(id: Long): LiveData<WrongNotesEntity?> =
        observe(NOTES) { query("SELECT * FROM wrong_notes WHERE id = ?", id) { readNote(it) }.firstOrNull() }

    override fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>> =
        observe(NOTES, PICTURES, SUBJECTS) {
            query("SELECT * FROM wrong_notes WHERE subject_id = ? ORDER BY updatedAt DESC", subjectId) { readNote(it) }
                .map { withPicturesAndSubject(it) }
        }

    override suspend fun insertNote(note: WrongNotesEntity): Long = write {
        insert(NOTES, SQLiteDatabase.CONFLICT_ABORT, noteValues(note))
    }

    override suspend fun updateNote(note: WrongNotesEntity) {
        write { update(NOTES, SQLiteDatabase.CONFLICT_ABORT, noteValues(note), "id = ?", arrayOf<Any?>(note.id)) }
    }

    override suspend fun deleteNote(note: WrongNotesEntity) {
        write { delete(NOTES, "id = ?", arrayOf<Any?>(note.id)) }
    }

    override suspend fun insertPicture(picture: WrongNotesPictureEntity): Long = write {
        insert(PICTURES, SQLiteDatabase.CONFLICT_IGNORE, pictureValues(picture))
    }

    override suspend fun getPictureById(id: Long): WrongNotesPictureEntity? = CoroutinesRoom.execute(database, false,
        Callable { query("SELECT * FROM wrong_notes_pictures WHERE id = ?", id) { readPicture(it) }.firstOrNull() })

    override suspend fun updatePicture(picture: WrongNotesPictureEntity) {
        write {
            update(PICTURES, SQLiteDatabase.CONFLICT_IGNORE, pictureValues(picture), "id = ?", arrayOf<Any?>(picture.id))
        }
    }

    override suspend fun deletePictureById(id: Long) {
        write { delete(PICTURES, "id = ?", arrayOf<Any?>(id)) }
    }

    override suspend fun insertNoteWithPictures(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>): Long =
        database.withTransaction { super.insertNoteWithPictures(note, pictures) }

    override suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long> = write {
        pictures.map { insert(PICTURES, SQLiteDatabase.CONFLICT_ABORT, pictureValues(it)) }
    }

    override suspend fun replacePicturesForNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>) {
        database.withTransaction { super.replacePicturesForNote(note, pictures) }
    }

    override fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>> = observe(SUBJECTS, NOTES) {
        query(
            "SELECT s.*, COUNT(n.id) as noteCount FROM wrong_notes_subjects s " +
                "LEFT JOIN wrong_notes n ON s.id = n.subject_id GROUP BY s.id ORDER BY s.position DESC"
        ) { SubjectWithNoteCount(readSubject(it), it.getInt(it.getColumnIndexOrThrow("noteCount"))) }
    }

    override suspend fun countSubjects(): Int = CoroutinesRoom.execute(database, false,
        Callable { query("SELECT COUNT(*) FROM wrong_notes_subjects") { it.getInt(0) }.first() })

    override suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long = write {
        insert(SUBJECTS, SQLiteDatabase.CONFLICT_ABORT, subjectValues(subject))
    }

    override suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long> = write {
        subjects.map { insert(SUBJECTS, SQLiteDatabase.CONFLICT_ABORT, subjectValues(it)) }
    }

    override suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>) {
        write {
            subjects.forEach {
                update(SUBJECTS, SQLiteDatabase.CONFLICT_ABORT, subjectValues(it), "id = ?", arrayOf<Any?>(it.id))
            }
        }
    }

    override suspend fun deleteSubject(subject: WrongNotesSubjectEntity) {
        write { delete(SUBJECTS, "id = ?", arrayOf<Any?>(subject.id)) }
    }

    override suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>) {
        write { subjects.forEach { delete(SUBJECTS, "id = ?", arrayOf<Any?>(it.id)) } }
    }

    override suspend fun insertSubjectAtEnd(subject: WrongNotesSubjectEntity): Long =
        database.withTransaction { super.insertSubjectAtEnd(subject) }

    override suspend fun deleteSubjectAndShiftPositions(subject: WrongNotesSubjectEntity) {
        database.withTransaction { super.deleteSubjectAndShiftPositions(subject) }
    }

    override suspend fun shiftPositionsAfterDelete(deletedPosition: Int) {
        write {
            execSQL(
                "UPDATE wrong_notes_subjects SET position = position - 1 WHERE position > ?",
                arrayOf<Any?>(deletedPosition)
            )
        }
    }

    override fun observeNoteWithPicturesAndSubject(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?> =
        observe(NOTES, PICTURES, SUBJECTS) {
            query("SELECT * FROM wrong_notes WHERE id = ?", noteId) { readNote(it) }.firstOrNull()
                ?.let { withPicturesAndSubject(it) }
        }

    private fun <T> observe(vararg tables: String, read: () -> T): LiveData<T> =
        database.invalidationTracker.createLiveData(arrayOf(*tables), true, Callable { database.runInTransaction(Callable { read() }) })

    private suspend fun <T> write(block: androidx.sqlite.db.SupportSQLiteDatabase.() -> T): T =
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Callable { database.openHelper.writableDatabase.block() })
        })

    private fun <T> query(sql: String, vararg args: Any?, read: (Cursor) -> T): List<T> =
        database.query(sql, arrayOf(*args)).use { cursor ->
            val rows = ArrayList<T>()
            while (cursor.moveToNext()) rows.add(read(cursor))
            rows
        }

    private fun withPicturesAndSubject(note: WrongNotesEntity) = WrongNoteWithPicturesAndSubject(
        note,
        query("SELECT * FROM wrong_notes_pictures WHERE note_id = ?", note.id) { readPicture(it) },
        query("SELECT * FROM wrong_notes_subjects WHERE id = ?", note.subjectId) { readSubject(it) }.firstOrNull()
    )

    private fun readNote(cursor: Cursor) = WrongNotesEntity(
        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        title = cursor.getString(cursor.getColumnIndexOrThrow("title")),
        subjectId = cursor.getLong(cursor.getColumnIndexOrThrow("subject_id")),
        difficulty = Difficulty.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("difficulty"))),
        content = cursor.getString(cursor.getColumnIndexOrThrow("content")),
        createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
        updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt"))
    )

    private fun readPicture(cursor: Cursor) = WrongNotesPictureEntity(
        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        noteId = cursor.getLong(cursor.getColumnIndexOrThrow("note_id")),
        uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"))
    )

    private fun readSubject(cursor: Cursor) = WrongNotesSubjectEntity(
        id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
        icon = WrongNoteSubjectIconType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("icon"))),
        position = cursor.getInt(cursor.getColumnIndexOrThrow("position"))
    )

    private fun noteValues(note: WrongNotesEntity) = ContentValues().apply {
        if (note.id != 0L) put("id", note.id)
        put("title", note.title)
        put("subject_id", note.subjectId)
        put("difficulty", note.difficulty.name)
        put("content", note.content)
        put("createdAt", note.createdAt)
        put("updatedAt", note.updatedAt)
    }

    private fun pictureValues(picture: WrongNotesPictureEntity) = ContentValues().apply {
        if (picture.id != 0L) put("id", picture.id)
        put("note_id", picture.noteId)
        put("uri", picture.uri)
    }

    private fun subjectValues(subject: WrongNotesSubjectEntity) = ContentValues().apply {
        if (subject.id != 0L) put("id", subject.id)
        put("name", subject.name)
        put("icon", subject.icon.name)
        put("position", subject.position)
    }

    companion object {
        private const val NOTES = "wrong_notes"
        private const val PICTURES = "wrong_notes_pictures"
        private const val SUBJECTS = "wrong_notes_subjects"

        /** The type converters the DAO needs: none (its enums are kept by name). */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
