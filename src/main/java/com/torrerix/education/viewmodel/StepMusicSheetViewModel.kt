/*
 * Keeps music sheets as one JSON list in a key-value store. getMusicSheets reads and parses that
 * list, and addMusicSheet reads it, inserts the new sheet at the front and writes the whole list
 * back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import unnamed.KvStore as MmkvHolder
import unnamed.encrypt

class StepMusicSheetViewModel : ViewModel() {
    companion object {
        private val listKey = "".encrypt()
        private val storeName = "".encrypt()
    }

    fun getMusicSheets(context: Context): MutableList<StepMusicSheetData> {
        val gson = Gson()
        val prefs = MmkvHolder.getInstance2(context)
        val json = prefs.getString("".encrypt(), "")
        // A missing or blank entry gives an empty mutable list, so the first addMusicSheet starts
        // from nothing.
        return if (!json.isNullOrBlank()) {
            // TypeToken keeps the generic element type, so Gson builds StepMusicSheetData objects
            // rather than maps.
            val type = object : TypeToken<MutableList<StepMusicSheetData>>() {}.type
            gson.fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    fun addMusicSheet(context: Context, data: StepMusicSheetData) {
        val list = getMusicSheets(context)
        list.add(0, data) // 新的乐谱放在最前面
        val json = Gson().toJson(list)
        val prefs = MmkvHolder.getInstance2(context)
        prefs.putString("".encrypt(), json)
    }
}
