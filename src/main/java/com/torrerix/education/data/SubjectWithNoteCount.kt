package com.torrerix.education.data

import androidx.room.Embedded

/** A subject with the number of its notes (`WrongNotesDao.observeSubjectsWithNoteCount`); -1 marks the "add subject" tile. */
data class SubjectWithNoteCount(
    @Embedded val subject: WrongNotesSubjectEntity,
    val noteCount: Int
)
