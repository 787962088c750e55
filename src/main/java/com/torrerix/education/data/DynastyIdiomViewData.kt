package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the dynasty idiom widget. */
class DynastyIdiomViewData : BaseJsonViewData()
