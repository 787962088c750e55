package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The study-plan widget's look. */
class StudyPlanViewData : BaseJsonViewData()
