package com.torrerix.component.data

import com.torrerix.component.R

/** The "add a type" tile at the end of the idiom-notes type strip (view type 1). */
class IdiomNoteTypeContent : BaseMultiItemData(1, R.layout.education_item_idiom_note_type_add)
