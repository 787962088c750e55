package com.torrerix.component.data

/** The lesson-answers entry's page data: the kind of sums it starts, and its look. */
class LessonAnsData : BaseJsonViewData() {
    var type: String? = null
}
