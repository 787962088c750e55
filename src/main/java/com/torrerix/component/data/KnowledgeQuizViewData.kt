package com.torrerix.component.data

/** The knowledge quiz's page data: its kind (0 the bundled questions, 1–3 a kept run first), its picture and its look. */
class KnowledgeQuizViewData : BaseJsonViewData() {
    var type: Int = 0
    var quizImgUrl: String = ""
}
