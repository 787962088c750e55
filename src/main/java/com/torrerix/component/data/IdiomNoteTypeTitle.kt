package com.torrerix.component.data

import com.torrerix.component.R

/** A note type on the idiom-notes type strip (view type 0): its title, whether it is the shown type, whether it is picked for deletion. */
class IdiomNoteTypeTitle(val title: String, var isSelect: Boolean = false) :
    BaseMultiItemData(0, R.layout.education_item_idiom_note_type) {
    var isSelectDelete: Boolean = false
}
