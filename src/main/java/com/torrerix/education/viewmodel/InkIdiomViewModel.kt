/*
 * Stores one integer flag per day as a JSON map from compact date strings to ints in KvStore.
 * saveFlag reads the whole map through loadFlags, sets today's entry and writes the map back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils4
import unnamed.KvStore
import unnamed.StringCipher

class InkIdiomViewModel : ViewModel() {

    fun loadFlags(context: Context): MutableMap<String, Int> {
        val json = KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isNotBlank()) {
            // TypeToken keeps the generic map type that erasure would otherwise lose for Gson.
            val type = object : TypeToken<MutableMap<String, Int>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }

    /**
     * 以当前日期为键保存 flag
     */
    fun saveFlag(context: Context, flag: Int) {
        val flags = loadFlags(context)
        val dateKey = DateUtils4.currentDateCompact()

        // A second save on the same day replaces that day's flag.
        flags[dateKey] = flag

        val json = Gson().toJson(flags)
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), json)
    }
}
