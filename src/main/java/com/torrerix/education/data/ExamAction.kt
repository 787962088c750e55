package com.torrerix.education.data

/** What a question row records: a plain answer sheet, a note of an answered question, a starred or a wrong one. */
enum class ExamAction {
    Answer, Note, Star, Wrong
}
