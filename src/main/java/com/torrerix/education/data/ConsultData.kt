package com.torrerix.education.data

import java.io.Serializable

/** A consult article: its title, body, category, date and picture. */
data class ConsultData(
    val title: String? = null,
    val content: String? = null,
    val classify: String = "",
    val time: String? = null,
    val img: String? = null
) : Serializable
