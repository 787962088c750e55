package com.torrerix.education.db.notes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

@Dao
interface WrongNotesDao {

    // --------------------------
    // Notes operations
    // --------------------------

    @Query("SELECT * FROM wrong_notes WHERE id = :id")
    fun observeNote(id: Long): LiveData<WrongNotesEntity?>

    /** Ordered by updatedAt DESC and filtered by subject_id */
    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE subject_id = :subjectId ORDER BY updatedAt DESC")
    fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>>

    @Insert
    suspend fun insertNote(note: WrongNotesEntity): Long

    @Update
    suspend fun updateNote(note: WrongNotesEntity)

    @Delete
    suspend fun deleteNote(note: WrongNotesEntity)

    // -----------------------
    // Pictures operations
    // -----------------------

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicture(picture: WrongNotesPictureEntity): Long

    @Query("SELECT * FROM wrong_notes_pictures WHERE id = :id")
    suspend fun getPictureById(id: Long): WrongNotesPictureEntity?

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updatePicture(picture: WrongNotesPictureEntity)

    @Query("DELETE FROM wrong_notes_pictures WHERE id = :id")
    suspend fun deletePictureById(id: Long)

    @Transaction
    suspend fun insertNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ): Long {
        val newNoteId: Long = insertNote(note)
        insertPictures(
            pictures.map { pic -> pic.copy(noteId = newNoteId) }
        )
        return newNoteId
    }

    @JvmSuppressWildcards
    @Insert
    suspend fun insertPictures(pictures: List<@JvmSuppressWildcards WrongNotesPictureEntity>): List<Long>

    /** Inserts pictures that don't exist yet, updates the rest, then updates the note. */
    @Transaction
    suspend fun replacePicturesForNote(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ) {
        pictures.forEach { pic ->
            val exists = getPictureById(pic.id)
            val toSave = pic.copy(noteId = note.id)
            if (exists == null) insertPicture(toSave) else updatePicture(toSave)
        }
        updateNote(note)
    }

    // -----------------------
    // Subjects
    // -----------------------

    /** Returns subjects ordered by position DESC (largest position first). */
    @Query("""
        SELECT s.*, COUNT(n.id) as noteCount
        FROM wrong_notes_subjects s
        LEFT JOIN wrong_notes n ON s.id = n.subject_id
        GROUP BY s.id
        ORDER BY s.position DESC
    """)
    fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>>

    @Query("SELECT COUNT(*) FROM wrong_notes_subjects")
    suspend fun countSubjects(): Int

    @Insert
    suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long

    @Insert
    suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long>

    @Update
    suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Delete
    suspend fun deleteSubject(subject: WrongNotesSubjectEntity)

    @Delete
    suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>)

    /**
     * Inserts a new subject with position = current subject count.
     */
    @Transaction
    suspend fun insertSubjectAtEnd(subject: WrongNotesSubjectEntity): Long {
        val newPos = countSubjects()
        val subjectToInsert = subject.copy(position = newPos)
        return insertSubject(subjectToInsert)
    }

    /**
     * Deletes subject then compacts positions:
     * every subject whose position > deleted.position is decremented by 1,
     * keeping positions contiguous while preserving order.
     */
    @Transaction
    suspend fun deleteSubjectAndShiftPositions(subject: WrongNotesSubjectEntity) {
        // 1) remove it
        deleteSubject(subject)
        // 2) shift down all items above its position
        shiftPositionsAfterDelete(subject.position)
    }

    /**
     * Shifts positions after a deletion:
     * every subject with a position greater than the deleted one moves down by one.
     */
    @Query("""
        UPDATE wrong_notes_subjects
        SET position = position - 1
        WHERE position > :deletedPosition
    """)
    suspend fun shiftPositionsAfterDelete(deletedPosition: Int)

    // -----------------------
    // Observe one note with pictures + subject
    // -----------------------

    /**
     * Observe a single note with its pictures and subject (LiveData).
     */
    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE id = :noteId")
    fun observeNoteWithPicturesAndSubject(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?>
}
