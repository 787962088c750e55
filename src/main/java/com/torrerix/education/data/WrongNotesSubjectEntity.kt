package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/** A subject of the wrong-question book (Room `wrong_notes_subjects`): its name, icon and place in the grid (largest first). */
@Entity(tableName = "wrong_notes_subjects")
data class WrongNotesSubjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String = "",
    val icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1,
    val position: Int = 0
) : Serializable
