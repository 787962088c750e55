/*
 * Holds the progress of an idiom training exercise: the idiom groups, a shuffled-looking word
 * list, current indexes and texts, a horizontal start coordinate and two integer lists. reset
 * zeroes the progress fields but keeps idiomList and randomList. save writes all nine fields to
 * KvStore as Gson JSON, and load restores them when a non-blank string is found.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomTrainsViewmodelData
import unnamed.KvStore
import unnamed.StringCipher

class IdiomTrainsViewmodel: ViewModel(){
    /**
     * Starts with one empty inner list rather than no lists.
     */
    var idiomList:MutableList<MutableList<String>> = mutableListOf(mutableListOf())
    var randomList:MutableList<String> = mutableListOf()
    var currentIndex = 0
    var currentTextIndex = 0
    var currentText = ""
    var correctText = ""
    var startX = 0f
    var indexList = mutableListOf<Int>()
    var totalList = mutableListOf<Int>()
    fun reset(){
        currentIndex = 0
        currentTextIndex = 0
        currentText = ""
        correctText = ""
        startX = 0f
       // New lists are assigned instead of clearing, so references taken before reset keep their
       // old contents.
       indexList = mutableListOf()
        totalList = mutableListOf()
    }

    fun save(context: Context) {
        val data = IdiomTrainsViewmodelData(
            idiomList,
            randomList,
            currentIndex,
            currentTextIndex,
            currentText,
            correctText,
            startX,
            indexList,
            totalList
        )
        val json = Gson().toJson(data)
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), json)

    }

    fun load(context: Context) {
        // A missing value falls back to the empty default, which the blank check below then skips.
        val json = KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "") ?: ""
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, IdiomTrainsViewmodelData::class.java)
            idiomList = data.idiomList.ifEmpty { mutableListOf() }
            randomList = data.randomList.ifEmpty { mutableListOf() }
            currentIndex = data.currentIndex
            currentTextIndex = data.currentTextIndex
            currentText = data.currentText
            correctText = data.correctText
            startX = data.startX
            // Unlike the lists above, these two are taken exactly as Gson produced them, with no
            // ifEmpty step.
            indexList = data.indexList
            totalList = data.totalList
        }
    }
}
