/*
 * Stores a Long-to-Long map as one Gson JSON string in KvStore and reads it back.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.KvStore
import unnamed.StringCipher

class RhythmPracticeViewModel : ViewModel() {

    fun loadRecords(context: Context): MutableMap<Long, Long> {
        val json = KvStore.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        // A missing or blank value gives an empty map.
        return if (json.isNullOrBlank()) {
            mutableMapOf()
        } else {
            // JSON object keys are strings. The Map<Long, Long> TypeToken makes Gson convert them
            // back to Long keys.
            Gson().fromJson(
                json,
                object : TypeToken<MutableMap<Long, Long>>() {}.type
            )
        }
    }

    fun saveRecords(context: Context, map: Map<Long, Long>) {
        // Each save replaces the whole stored map rather than merging into it.
        KvStore.getInstance(context)
            .putString(StringCipher.encrypt(""), Gson().toJson(map))
    }
}
