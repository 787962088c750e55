package com.torrerix.education.database.SkillIdiom

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.MistakesData

/** Reads and writes the rows of the idiom mistake book. */
object SkillIdiomDao {

    fun insertMisTake(db: SQLiteDatabase, mistake: MistakesData) {
        db.insert("mistakes", null, ContentValues().apply {
            put("label", mistake.label)
            put("question", mistake.question)
            put("options", Gson().toJson(mistake.options))
            put("answer", mistake.answer)
            put("date", mistake.date)
            put("level", mistake.level)
        })
    }

    /** The mistakes whose question holds [key] (all of them for an empty key), newest first. */
    fun selectMisTakes(db: SQLiteDatabase, key: String): MutableList<MistakesData> {
        val list = mutableListOf<MistakesData>()
        val optionsType = object : TypeToken<ArrayList<String>>() {}.type
        db.query(
            "mistakes", arrayOf("label", "question", "options", "answer", "date", "level"),
            "question LIKE ?", arrayOf("%$key%"), null, null, "date DESC"
        ).use {
            while (it.moveToNext()) {
                list.add(
                    MistakesData(
                        it.getString(0), it.getString(1), Gson().fromJson(it.getString(2), optionsType),
                        it.getString(3), it.getLong(4), it.getInt(5)
                    )
                )
            }
        }
        return list
    }
}
