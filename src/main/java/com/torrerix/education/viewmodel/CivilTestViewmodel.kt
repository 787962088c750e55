/*
 * Persists and restores data for a civil test screen in the KvStore instance from getInstance2:
 * question lists as Gson JSON strings and positions as ints. Every method builds its key with
 * StringCipher.encrypt, then reads with a default or writes with putString or putInt. Readers
 * return an empty list when the stored JSON is blank and 0 when no int is stored. The ViewModel
 * keeps no state of its own; each call goes straight to storage.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.CivilQuestionData
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Gives Gson the full List<CivilQuestionData> type, which a plain class literal would lose to
 * erasure.
 */
private class CivilQuestionListToken : com.google.gson.reflect.TypeToken<List<CivilQuestionData>>()

class CivilTestViewmodel : ViewModel() {
    
    fun loadCivilQuestions(context: Context): List<CivilQuestionData> {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        // Null and empty results both fall through to the empty-list branch.
        val json = kv.getString(key, "") ?: ""
        return if (json.isNotBlank()) {
            val type = CivilQuestionListToken().getType()
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }
    
    fun saveTestPosition(context: Context, position: Int) {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        // Stores the int as given, with no range check, so negative or out-of-range positions are
        // kept.
        kv.putInt(key, position)
    }
    
    fun getTestPosition(context: Context): Int {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        // Returns 0 when nothing has been stored yet.
        return kv.getInt(key, 0)
    }
    
    fun saveCurrentQuestion(context: Context, position: Int) {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putInt(key, position)
    }
    
    fun saveNumberPosition(context: Context, position: Int) {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putInt(key, position)
    }
    
    fun loadCivilQuestionList(context: Context): List<CivilQuestionData> {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        val json = kv.getString(key, "") ?: ""
        return if (json.isNotBlank()) {
            val type = CivilQuestionListToken().getType()
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }
    
    fun saveCivilQuestions(context: Context, civilList: List<CivilQuestionData>) {
        // Writes the entire list as one JSON array, replacing any earlier value under the key.
        val json = Gson().toJson(civilList)
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putString(key, json)
    }
    
    fun getCurrentQuestion(context: Context): Int {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        // Falls back to 0 when no value is stored.
        return kv.getInt(key, 0)
    }
    
    fun getSavedIndex(context: Context): Int {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        return kv.getInt(key, 0)
    }
    
    fun loadCivilQuestionData(context: Context): List<CivilQuestionData> {
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        val json = kv.getString(key, "") ?: ""
        return if (json.isNotBlank()) {
            val type = CivilQuestionListToken().getType()
            // Malformed JSON makes Gson throw JsonSyntaxException instead of returning the empty
            // list.
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }
    
    fun saveNumberQuestions(context: Context, numberList: List<CivilQuestionData>) {
        // Encoded the same way as saveCivilQuestions, as a JSON array of CivilQuestionData.
        val json = Gson().toJson(numberList)
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putString(key, json)
    }
    
    fun savePoliticsQuestions(context: Context, politicsList: List<CivilQuestionData>) {
        // Serializes the whole list, so a save overwrites the previous value rather than appending
        // to it.
        val json = Gson().toJson(politicsList)
        val kv = KvStore.getInstance2(context)
        val key = StringCipher.encrypt("")
        kv.putString(key, json)
    }
}
