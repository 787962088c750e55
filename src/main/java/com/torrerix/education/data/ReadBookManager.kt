package com.torrerix.education.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import unnamed.ApplicationHolder
import unnamed.KvStore

/** The reading list's books, kept as one JSON list in the app's key-value store. */
object ReadBookManager {
    private const val listKey = "read_book_list"

    fun requestData(): MutableList<ReadBookItemData> {
        val json = KvStore.getInstance2(ApplicationHolder.application).getString(listKey, "")
        if (json.isNullOrBlank()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<ReadBookItemData>>() {}.type)
    }

    fun saveDataList(list: List<ReadBookItemData>) {
        KvStore.getInstance2(ApplicationHolder.application).putString(listKey, Gson().toJson(list))
    }
}
