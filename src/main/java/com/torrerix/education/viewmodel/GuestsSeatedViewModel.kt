/*
 * Loads and saves the list of guest Event objects as one Gson JSON string in the MmkvHolder store,
 * under a key produced by StringCipher.encrypt. A missing or blank stored value loads as a new
 * empty list, and saving replaces the whole stored list.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.Event

import unnamed.KvStore as MmkvHolder
import unnamed.StringCipher

class GuestsSeatedViewModel : ViewModel() {

    fun loadGuestEvents(context: Context): MutableList<Event> {
        val mmkv = MmkvHolder.getInstance(context)
        val str = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        return if (str.isNotBlank()) {
            Gson().fromJson(str, object : TypeToken<MutableList<Event>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    fun saveGuestEvents(context: Context, guestList: List<Event>) {
        val json = Gson().toJson(guestList)
        MmkvHolder.getInstance(context).putString(StringCipher.encrypt(""), json)
    }
}
