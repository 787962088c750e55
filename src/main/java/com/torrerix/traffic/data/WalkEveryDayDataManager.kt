package com.torrerix.traffic.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ApplicationHolder
import unnamed.DateUtils4
import unnamed.KvStore

/** The walk record of every day, kept in the app's key-value store, and the day it was last saved. */
object WalkEveryDayDataManager {
    private const val DAYS = "walk_every_day"
    private const val LAST_DAY = "walk_last_day"
    private val store get() = KvStore.getMmkv(ApplicationHolder.application)

    val allData: List<Alldays>
        @JvmName("allDays") get() = getAllData()

    fun getAllData(): MutableList<Alldays> {
        val json = store.getString(DAYS, "").orEmpty()
        if (json.isBlank()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<Alldays>>() {}.type)
    }

    fun getlastDay(): String = store.getString(LAST_DAY, "").orEmpty()

    fun saveTodayData(days: List<Alldays>) {
        store.putString(DAYS, Gson().toJson(days))
        store.putString(LAST_DAY, DateUtils4.currentDateDotted())
    }
}
