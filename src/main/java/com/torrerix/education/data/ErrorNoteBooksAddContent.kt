package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData

/** A photo row of an error note (view type 1), shown with the given layout. */
class ErrorNoteBooksAddContent(val imgUri: ErrorNoteBooksData.NotesUrls, layout: Int) : BaseMultiItemData(1, layout)
