package com.torrerix.education.data

import java.io.Serializable

/** The music theory topics: each has a title and its lessons. */
class StepMusicKnowledgeList : ArrayList<StepMusicKnowledge>()

/** A music theory topic: its title and its lessons. */
data class StepMusicKnowledge(val title: String = "", val homeList: List<homeData> = emptyList()) : Serializable

/** A lesson of a topic: title, summary, picture, and the name part of the lesson's own asset. */
data class homeData(val title: String = "", val text: String = "", val image: String = "", val jsonFlag: String = "") : Serializable
