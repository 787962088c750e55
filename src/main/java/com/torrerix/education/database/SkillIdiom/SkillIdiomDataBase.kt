package com.torrerix.education.database.SkillIdiom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The idiom mistake book: one row per question answered wrongly (table `mistakes`). */
class SkillIdiomDataBase(context: Context) : SQLiteOpenHelper(context, "skill_idiom.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS mistakes (id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT NOT NULL, " +
                "question TEXT NOT NULL, options TEXT NOT NULL, answer TEXT NOT NULL, date INTEGER NOT NULL, level INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
