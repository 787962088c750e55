package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The piano widget's look: the colour behind the note names. */
class StepMusicPianoViewData : BaseJsonViewData() {
    var textBackCol: String = ""
}
