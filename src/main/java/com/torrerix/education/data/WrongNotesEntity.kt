package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A note of the wrong-question book (Room `wrong_notes`): title, subject, difficulty, description and when it was written. */
@Entity(
    tableName = "wrong_notes",
    foreignKeys = [ForeignKey(
        entity = WrongNotesSubjectEntity::class, parentColumns = ["id"], childColumns = ["subject_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("subject_id")]
)
data class WrongNotesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String = "",
    @ColumnInfo(name = "subject_id") val subjectId: Long = 0,
    val difficulty: Difficulty = Difficulty.Easy,
    val content: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
