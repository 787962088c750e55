/*
 * Stores the countData records as one Gson JSON array in the key-value store from KvStore.getMmkv.
 * The ViewModel holds no state of its own. Each change reads the whole list through getRecords,
 * edits it in memory, then serializes it and writes it back under the StringCipher.encrypt key, so
 * every change rewrites the full list.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.view.HappyPlayScoreView.countData
import unnamed.KvStore
import unnamed.StringCipher

class HappyPlayViewModel : ViewModel() {

    /**
     * position must be a valid index into the stored list, or removeAt throws
     * IndexOutOfBoundsException before anything is written back.
     */
    fun deleteRecord(context: Context, position: Int) {
        val datas = getRecords(context)
        datas.removeAt(position)
        val toJson = Gson().toJson(datas)
        KvStore.getMmkv(context).putString(StringCipher.encrypt(""), toJson)
    }

    fun addRecord(context: Context, data: countData) {
        val datas = getRecords(context)
        // Inserting at index 0 keeps the newest record first, so position 0 in later calls means
        // the latest added record.
        datas.add(0, data)
        val toJson = Gson().toJson(datas)
        KvStore.getMmkv(context).putString(StringCipher.encrypt(""), toJson)
    }

    fun getRecords(context: Context): MutableList<countData> {
        val json = KvStore.getMmkv(context).getString(StringCipher.encrypt(""), "")
        // A missing or blank value gives a fresh empty list, so the first addRecord stores a
        // one-element array.
        return if (!json.isNullOrBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<countData>>() {}.type)
        } else mutableListOf()
    }

    fun updateRecord(context: Context, data: countData, position: Int) {
        val datas = getRecords(context)
        // Removing and then inserting at the same index replaces in place: with 3 records and
        // position 1, the size drops to 2 and returns to 3, with data at index 1.
        datas.removeAt(position)
        datas.add(position, data)
        val toJson = Gson().toJson(datas)
        KvStore.getMmkv(context).putString(StringCipher.encrypt(""), toJson)
    }

}
