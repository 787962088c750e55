package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The quiz card's look: its title and the colour of the question. */
class QuizAnsViewData : BaseJsonViewData() {
    var cardTitle: String = ""
    var titleColor: String = ""
}
