package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A photo of a wrong-question note (Room `wrong_notes_pictures`): the document Uri picked for it. */
@Entity(
    tableName = "wrong_notes_pictures",
    foreignKeys = [ForeignKey(
        entity = WrongNotesEntity::class, parentColumns = ["id"], childColumns = ["note_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("note_id")]
)
data class WrongNotesPictureEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "note_id") val noteId: Long = 0,
    val uri: String = ""
)
