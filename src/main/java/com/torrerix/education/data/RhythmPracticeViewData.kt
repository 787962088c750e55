package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The rhythm practice's look (theme colour, background picture), handed from its entry to its screens. */
class RhythmPracticeViewData : BaseJsonViewData()
