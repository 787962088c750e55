/*
 * Stores two separate lists of Travel as Gson JSON in the key-value store, one for tourist entries
 * and one for collected entries. Each getter returns an empty mutable list when the stored string
 * is missing or blank, and each saver overwrites the whole stored list. The two LiveData fields
 * are never set here, so callers must post loaded or changed lists to them.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.Travel
import unnamed.KvStore
import unnamed.StringCipher

class TouristViewmodel : ViewModel() {
    val touristLiveData = MutableLiveData<List<Travel>>()
    val collectLiveData = MutableLiveData<List<Travel>>()

    fun getTourist(context: Context): MutableList<Travel> {
        val mmkv = KvStore.getMmkv(context)
        val json = mmkv.getString(
            StringCipher.decode(""),
            ""
        ).orEmpty()
        val jData: MutableList<Travel> = when {
            // The TypeToken keeps the element type Travel, so Gson builds Travel objects and not
            // generic maps.
            json.isNotBlank() -> Gson().fromJson(json, object : TypeToken<MutableList<Travel>>() {}.type)
            else -> mutableListOf()
        }
        return jData
    }

    /**
     * The whole list is serialized, so callers must pass the full list and not only new items.
     */
    fun saveTourist(touristList: MutableList<Travel>, context: Context) {
        val json = Gson().toJson(touristList)
        KvStore.getMmkv(context).putString(
            StringCipher.decode(""),
            json
        )
    }

    /**
     * Works the same way as getTourist, but for the collected list.
     */
    fun getCollect(context: Context): MutableList<Travel> {
        val mmkv = KvStore.getMmkv(context)
        val json = mmkv.getString(
            StringCipher.decode(""),
            ""
        ).orEmpty()
        val jData: MutableList<Travel> = when {
            json.isNotBlank() -> Gson().fromJson(json, object : TypeToken<MutableList<Travel>>() {}.type)
            else -> mutableListOf()
        }
        return jData
    }

    fun saveCollect(collectList: MutableList<Travel>, context: Context) {
        val json = Gson().toJson(collectList)
        KvStore.getMmkv(context).putString(
            StringCipher.decode(""),
            json
        )
    }

}
