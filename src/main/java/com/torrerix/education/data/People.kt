package com.torrerix.education.data

import java.io.Serializable

/** A guest: name, gender, relation, phone, party size, notes, whether picked, and the table seated at. */
data class People(
    var name: String,
    var gender: String,
    var relation: String,
    var phNumber: String,
    var number: Int,
    var extra: String,
    var state: Boolean = false,
    var tableNumber: Int = -1
) : Serializable
