/*
 * Stores the whole PlanNoteBookData list as one Gson JSON string under a single KvStore key.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.PlanNoteBookData
import unnamed.KvStore
import unnamed.StringCipher

class PlanningNoteViewModel : ViewModel() {

    fun loadNotes(context: Context): MutableList<PlanNoteBookData> {
        // A missing or blank value yields an empty list. Otherwise the TypeToken lets Gson rebuild
        // typed PlanNoteBookData elements.
        val json = KvStore.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isBlank()) mutableListOf() else Gson().fromJson(json, object: TypeToken<MutableList<PlanNoteBookData>>(){}.type)
    }

    fun saveNotes(context: Context, data: List<PlanNoteBookData>) {
        // Each save replaces the full stored list.
        val json = Gson().toJson(data)
        KvStore.getInstance(context).putString(StringCipher.encrypt(""), json)
    }
}
