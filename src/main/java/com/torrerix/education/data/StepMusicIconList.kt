package com.torrerix.education.data

import java.io.Serializable

/** The music symbols: a picture and a name each. */
class StepMusicIconList : ArrayList<StepMusicIcon>()

/** A music symbol: its picture and its name. */
data class StepMusicIcon(val image: String = "", val title: String = "") : Serializable
