package com.torrerix.education.data

/** The set a collected question is filed under (teacher sets by school level, computer sets by office program). */
enum class TitleType {
    None,
    QualityKindergarten, KnowledgeKindergarten,
    QualityPrimary, KnowledgePrimary,
    QualityMiddle, KnowledgeMiddle,
    TextDocuments, SpreadSheet, Presentations;

    /** The set's name as a collected exam's title. */
    val value: String
        get() = name
}
