package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of `day_learn_idiom_poem`: what was learned on one day (start of day in milliseconds). */
@Entity(tableName = "day_learn_idiom_poem")
data class DayLearnIdiomPoemEntity(
    @PrimaryKey val date: Long,
    val dayLearnIdiom: Long = 0,
    val dayLearnPoem: Long = 0,
    val dayLearnLong: Long = 0
)
