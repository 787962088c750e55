package com.torrerix.education.database.StepMusic

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData

/** Reads and writes the rows of the sheet-music library. */
class StepMusicSheetDao {

    fun insertData(db: SQLiteDatabase, sheet: StepMusicSheetData) {
        db.insert("sheets", null, ContentValues().apply {
            put("name", sheet.name)
            put("src_list", Gson().toJson(sheet.srcList))
        })
    }

    /** The sheets whose name holds [key], in the order they were stored. */
    fun likeQue(db: SQLiteDatabase, key: String): MutableList<StepMusicSheetData> {
        val list = mutableListOf<StepMusicSheetData>()
        val srcType = object : TypeToken<ArrayList<String>>() {}.type
        db.query("sheets", arrayOf("name", "src_list"), "name LIKE ?", arrayOf("%$key%"), null, null, "id").use {
            while (it.moveToNext()) {
                list.add(StepMusicSheetData(it.getString(0), Gson().fromJson(it.getString(1), srcType)))
            }
        }
        return list
    }
}
