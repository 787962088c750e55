package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The reaction training's kind ([exeType]: 1 the number grid against the clock, 2 within a minute, 4 the saying test) and its look. */
class ReactionTrainViewData(var exeType: Int = 1) : BaseJsonViewData()
