package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the find-the-mistakes widget: its look, shown on its result dialog too. */
class IdiomFIndMistakesViewData : BaseJsonViewData()
