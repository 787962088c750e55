package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the idiom-notes widget: its theme colour and background. */
class IdiomNoteViewData : BaseJsonViewData()
