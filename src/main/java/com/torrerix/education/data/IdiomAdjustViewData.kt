package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the idiom-or-not widget (judge whether an explanation belongs to an idiom): its look, shown on its result dialog too. */
class IdiomAdjustViewData : BaseJsonViewData()
