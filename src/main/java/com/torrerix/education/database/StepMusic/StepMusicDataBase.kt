package com.torrerix.education.database.StepMusic

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The sheet-music library kept on the device for the search: one row per sheet (table `sheets`). */
class StepMusicDataBase(context: Context) : SQLiteOpenHelper(context, "step_music.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS sheets (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, src_list TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
