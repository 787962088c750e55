/*
 * Keeps two lists of DailyIdiomData, the saved idioms and the idiom history, each stored as one
 * Gson JSON string in the KvStore under a ciphered key. The load methods return a fresh mutable
 * list, which callers change and pass back to the matching save method; that save replaces the
 * stored string.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.DailyIdiomData

import unnamed.KvStore
import unnamed.StringCipher

class DailyNewIdiomViewModel : ViewModel() {
    /**
     * A missing or blank value yields a new empty list; anything else is parsed as a JSON array of
     * DailyIdiomData.
     */
    fun loadSavedIdioms(context: Context): MutableList<DailyIdiomData> {
        val mmkv = KvStore.getInstance2(context)
        val savedIdiomsJson = mmkv.getString(
            StringCipher.encrypt(""),
            ""
        ) ?: ""

        return if (savedIdiomsJson.isNotBlank()) {
            Gson().fromJson(savedIdiomsJson, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Writes both lists back empty, so later loads parse "[]" and return empty lists.
     */
    fun clearIdioms(context: Context) {
        val idioms = loadSavedIdioms(context)
        val history = loadIdiomHistory(context)
        idioms.clear()
        history.clear()
        saveIdioms(context, idioms)
        saveHistory(context, history)
    }

    fun loadIdiomHistory(context: Context): MutableList<DailyIdiomData> {
        val mmkv = KvStore.getInstance2(context)
        val historyIdiomsJson = mmkv.getString(
            StringCipher.encrypt(""),
            ""
        ) ?: ""

        return if (historyIdiomsJson.isNotBlank()) {
            Gson().fromJson(historyIdiomsJson, object : TypeToken<MutableList<DailyIdiomData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Overwrites the whole stored value with the serialised list; no merge with earlier contents
     * happens.
     */
    fun saveIdioms(context: Context, idioms: MutableList<DailyIdiomData>) {
        val mmkv = KvStore.getInstance2(context)
        mmkv.putString(
            StringCipher.encrypt(""),
            Gson().toJson(idioms)
        )
    }

    fun saveHistory(context: Context, history: MutableList<DailyIdiomData>) {
        val mmkv = KvStore.getInstance2(context)
        mmkv.putString(
            StringCipher.encrypt(""),
            Gson().toJson(history)
        )
    }
}
