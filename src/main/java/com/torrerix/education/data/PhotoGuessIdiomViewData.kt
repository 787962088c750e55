package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the guess-the-idiom-from-a-picture widget: its look, shown on its result dialog too. */
class PhotoGuessIdiomViewData : BaseJsonViewData()
