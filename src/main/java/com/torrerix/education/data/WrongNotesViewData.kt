package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The wrong-question book's look: the theme colour (base), the add-note bar's colour and its icon. */
class WrongNotesViewData : BaseJsonViewData() {
    var addNoteContainerColor: String = ""
    var addNoteBookIconUrl: String = ""
}
