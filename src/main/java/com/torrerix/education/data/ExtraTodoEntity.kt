package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/** A to-do of the extra to-do list (Room, `ExtraTodoDatabase`): what, where, from when to when, and a note. */
@Entity
data class ExtraTodoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String = "",
    val place: String = "",
    val startMillis: Long = 0,
    val endMillis: Long = 0,
    val description: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) : Serializable
