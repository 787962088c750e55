/*
 * Reads and writes a list of GoldGeniusTextData kept as one JSON string in the MmkvHolder store,
 * under a key produced by StringCipher.encrypt. Loading parses that string with Gson, and saving
 * stores whatever JSON the caller passes without checking it.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldGeniusTextData

import unnamed.KvStore as MmkvHolder
import unnamed.StringCipher

class GoldGeniusTextViewModel : ViewModel(){
    fun loadGoldGeniusTexts(context: Context): MutableList<GoldGeniusTextData> {
        val mmkv = MmkvHolder.getInstance(context)
        val str = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        // A missing or blank stored value gives a new empty list instead of being parsed.
        return if (str.isNotBlank()) {
            val type = object : TypeToken<MutableList<GoldGeniusTextData>>() {}.type
            Gson().fromJson<MutableList<GoldGeniusTextData>>(str, type)
        } else {
            mutableListOf()
        }
    }

    fun saveGoldGeniusTexts(context: Context,listStr: String) {
        val mmkv = MmkvHolder.getInstance(context)
        mmkv.putString(StringCipher.encrypt(""), listStr)
    }
}
