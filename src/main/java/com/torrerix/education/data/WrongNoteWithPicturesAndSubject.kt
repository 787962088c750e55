package com.torrerix.education.data

import androidx.room.Embedded
import androidx.room.Relation

/** A note with its photos and its subject, as the wrong-question screens show it. */
data class WrongNoteWithPicturesAndSubject(
    @Embedded val note: WrongNotesEntity,
    @Relation(parentColumn = "id", entityColumn = "note_id") val pictures: List<WrongNotesPictureEntity>,
    @Relation(parentColumn = "subject_id", entityColumn = "id") val subject: WrongNotesSubjectEntity?
)
