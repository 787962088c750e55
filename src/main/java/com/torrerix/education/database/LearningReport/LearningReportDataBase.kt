package com.torrerix.education.database.LearningReport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The learning-report store: one row per question answered in an exam (table `report`). */
class LearningReportDataBase(context: Context) : SQLiteOpenHelper(context, "learning_report.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS report (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT NOT NULL, date INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
