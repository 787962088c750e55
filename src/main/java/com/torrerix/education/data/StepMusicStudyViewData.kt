package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The music symbols screen's look: its background picture. */
class StepMusicStudyViewData : BaseJsonViewData() {
    var actBackImgUrl: String = ""
}
