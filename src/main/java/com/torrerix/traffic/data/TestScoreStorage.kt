package com.torrerix.traffic.data

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** Keeps the candidate's exam results in the key-value store. */
object TestScoreStorage {
    private const val KEY = "traffic_test_score"

    fun getTestScoreData(): UseTestScoreData? {
        val json = MMKV.defaultMMKV().decodeString(KEY, "").orEmpty()
        return if (json.isBlank()) null else Gson().fromJson(json, UseTestScoreData::class.java)
    }

    fun saveTestScoreData(data: UseTestScoreData) {
        MMKV.defaultMMKV().encode(KEY, Gson().toJson(data))
    }
}
