package com.torrerix.education.data

import java.io.Serializable

/** A table and the guests seated at it. */
data class TableInfo(var peopleList: MutableList<People>) : Serializable
