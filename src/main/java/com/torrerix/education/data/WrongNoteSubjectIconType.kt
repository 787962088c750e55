package com.torrerix.education.data

/** The icons a subject of the wrong-question book can carry; the last, `IconAdd`, marks the "add subject" tile. */
enum class WrongNoteSubjectIconType {
    Icon1, Icon2, Icon3, Icon4, Icon5, Icon6, Icon7, Icon8, Icon9, Icon10,
    Icon11, Icon12, Icon13, Icon14, Icon15, Icon16, Icon17, Icon18, Icon19, Icon20,
    IconAdd
}
