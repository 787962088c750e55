/*
 * Keeps the state of an idiom line-matching exercise in memory and persists it between sessions.
 * It holds the idiom lists, the selected pair, the drag start and end coordinates with their
 * texts, and the pairs chosen so far. reset clears the per-round state but keeps idiomList,
 * idiomTotalList, totalSelectList and enabled. save turns every field except enabled into JSON
 * with Gson and stores it in KvStore, and load reads that JSON back and replaces the fields.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomLineViewmodelData
import unnamed.KvStore
import unnamed.StringCipher

class IdiomLineViewmodel: ViewModel(){
    var idiomList:List<String> = mutableListOf()
    var idiomTotalList:List<String> = mutableListOf()
    var idiomLeftList:MutableList<String> = mutableListOf()
    var idiomRightList:MutableList<String> = mutableListOf()
    /**
     * reset restores this -1 to -1 value.
     */
    var selectPair: Pair<Int, Int> = -1 to -1
    var startPosition = 0f to 0f
    var endPosition = 0f to 0f
    var startText = ""
    var endText = ""
    var selectList  = mutableListOf<Pair<Int, Int>>()
    var totalSelectList: MutableList<Pair<Int, Int>>  = mutableListOf<Pair<Int, Int>>()
    var enabled = true
    /**
     * Lists are cleared in place, so any holder of these list objects sees them emptied.
     */
    fun reset() {
        startText = ""
        endText = ""
        selectPair = -1 to -1
        startPosition = 0f to 0f
        endPosition = 0f to 0f
        idiomLeftList.clear()
        idiomRightList.clear()
        selectList.clear()
    }

    fun save(context: Context) {
        val data = IdiomLineViewmodelData(
            idiomList,
            idiomTotalList,
            idiomLeftList,
            idiomRightList,
            selectPair,
            startPosition,
            endPosition,
            startText,
            endText,
            selectList,
            totalSelectList
        )
        val json = Gson().toJson(data)
        // The key comes from StringCipher.encrypt, the same expression load reads with, and each
        // save overwrites the previous snapshot.
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), json)

    }

    fun load(context: Context) {
        val json = KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "") ?: ""
        // With nothing stored, every field keeps its current value.
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, IdiomLineViewmodelData::class.java)
            // ifEmpty keeps a non-empty deserialised list as is and swaps an empty one for a fresh
            // mutable list.
            idiomList = data.idiomList.ifEmpty { mutableListOf() }
            idiomTotalList = data.idiomTotalList.ifEmpty { mutableListOf() }
            idiomLeftList = data.idiomLeftList.ifEmpty { mutableListOf() }
            idiomRightList = data.idiomRightList.ifEmpty { mutableListOf() }
            selectPair = data.selectPair
            startPosition = data.startPosition
            endPosition = data.endPosition
            startText = data.startText
            endText = data.endText
            selectList = data.selectList.ifEmpty { mutableListOf() }
            totalSelectList = data.totalSelectList.ifEmpty { mutableListOf() }
        }
    }
}
