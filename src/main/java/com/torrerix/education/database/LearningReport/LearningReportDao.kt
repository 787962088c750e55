package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

/** Reads and writes the rows of the learning-report store. */
object LearningReportDao {

    fun insertReportData(db: SQLiteDatabase, list: MutableList<ReportData>) {
        db.beginTransaction()
        try {
            list.forEach {
                db.insert("report", null, ContentValues().apply {
                    put("question", it.question)
                    put("date", it.date)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getReportData(db: SQLiteDatabase): List<ReportData> {
        val list = ArrayList<ReportData>()
        db.query("report", arrayOf("question", "date"), null, null, null, null, "date").use {
            while (it.moveToNext()) {
                list.add(ReportData(it.getString(0), it.getLong(1)))
            }
        }
        return list
    }
}
