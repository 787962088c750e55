/*
 * Edits idiom lists that the caller owns, changing them in place rather than keeping copies. Each
 * operation publishes its result to its own LiveData pair, a private mutable one with a read-only
 * public view, mostly as a Gson JSON string of the whole list. The caller observes that result to
 * persist or display it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData
import unnamed.StringCipher

class IdiomAccViewModel : ViewModel() {
    private val addIdiomData = MutableLiveData<String>()
    val addIdiomResult: LiveData<String> = addIdiomData
    
    private val deleteIdiomData = MutableLiveData<String>()
    val deleteIdiomResult: LiveData<String> = deleteIdiomData
    
    private val updateIdiomData = MutableLiveData<String>()
    val updateIdiomResult: LiveData<String> = updateIdiomData
    
    private val filteredIdiomData = MutableLiveData<List<IdiomAccData>>()
    val filteredIdioms: LiveData<List<IdiomAccData>> = filteredIdiomData
    
    private val removeResults = MutableLiveData<List<Any?>>()
    val getRemoveResults: LiveData<List<Any?>> get() = removeResults
    
    private val deleteAllData = MutableLiveData<String>()
    val deleteAllResult: LiveData<String> = deleteAllData

    fun addIdiom(
        idiom: String,
        mean: String,
        scene: String,
        apperception: String,
        useType: MutableList<String>,
        beSavedIdiomAccList: MutableList<IdiomAccData>,
    ) {
        // Duplicates are judged by idiom text alone. On a match a toast is shown and
        // addIdiomResult is left unchanged.
        val foundRank = beSavedIdiomAccList.any { it.idiom == idiom }
        if (foundRank) {
            ToastUtils.showShort(StringCipher.encrypt(""))
        } else {
            beSavedIdiomAccList.add(IdiomAccData(idiom, mean, scene, apperception, useType))
            val toJson = Gson().toJson(beSavedIdiomAccList)
            addIdiomData.value = toJson
        }
    }

    fun deleteIdiom(
        position: Int,
        beSavedCountDownList: MutableList<IdiomAccData>,
    ) {
        // This mutates the caller's list, and position must be in range or removeAt throws.
        beSavedCountDownList.removeAt(position)
        val toJson = Gson().toJson(beSavedCountDownList)
        deleteIdiomData.value = toJson
    }

    fun updateIdiom(
        idiom: String,
        mean: String,
        scene: String,
        apperception: String,
        useType: MutableList<String>,
        beSavedIdiomAccList: MutableList<IdiomAccData>,
        position: Int,
    ) {
        // set replaces the element without changing the list size; a position outside the list
        // throws.
        beSavedIdiomAccList.set(position, IdiomAccData(idiom, mean, scene, apperception, useType))
        val toJson = Gson().toJson(beSavedIdiomAccList)
        updateIdiomData.value = toJson
    }

    fun filterByUseType(idiomList: MutableList<IdiomAccData>, filterWords: String) {
        
        val list1 = mutableListOf<IdiomAccData>()
        
        idiomList.forEach {
            // useType is a list, so this is an exact element match, not a substring match.
            if (it.useType.contains(filterWords)) {
                list1.add(it)
            }
        }
        // When filterWords equals the string from StringCipher.encrypt, the unfiltered idiomList
        // is published and the matches in list1 are discarded.
        if (filterWords == StringCipher.encrypt("")) {
            filteredIdiomData.value = idiomList
        } else {
            filteredIdiomData.value = list1
        }
    }

    fun deleteAllDataByType(idiomList: MutableList<IdiomAccData>, wordsType: MutableList<String>) {
        // 使用 any 方法检查 useType 中是否有任何元素与列表中的任何单词匹配
        idiomList.removeAll { it.useType.any { useType -> wordsType.contains(useType) } }
        // For example, with wordsType ["a"], an idiom whose useType is ["a","b"] is removed before
        // this JSON is built.
        val json = Gson().toJson(idiomList)
        deleteAllData.value = json
    }

    /**
     * Sorting changes the caller's positionList in place. Deleting from high to low keeps the
     * remaining indices valid: positions [0,2] on [A,B,C] become [2,0], leaving [B].
     */
    fun <T> removeByPositions(idiomList: MutableList<T>, positionList: MutableList<Int>) {
        try {
            // 按降序排序位置列表（从大到小）
            positionList.sortDescending()

            // 从后往前删除，避免索引变化问题
            for (pos in positionList) {
                // Out-of-range positions are skipped silently. A repeated position removes
                // whatever has shifted into that slot, so [1,1] on [A,B,C] leaves [A].
                if (pos >= 0 && pos <= idiomList.size - 1) {
                    idiomList.removeAt(pos)
                }
            }
            // toMutableList publishes a copy, so later edits to idiomList do not reach observers.
            removeResults.value = idiomList.toMutableList()
        }catch (e: Exception){
            // Any exception publishes an empty list instead of a partial result.
            removeResults.value = mutableListOf()
        }
    }
}
