/*
 * Moves idioms from a to-learn list to a learned list, saves both lists as JSON in the MMKV
 * instance the caller passes in, and publishes the remaining list through learnIdioms. Separate
 * methods send local broadcasts and report whether a timestamp is today.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.StringCipher

class IdiomLearnViewModel : ViewModel() {
    private val learnJsonData = MutableLiveData<String>()
    
    private val broadcastData = MutableLiveData<String>()
    
    private val learnDateData = MutableLiveData<Boolean>()
    val learnDate: LiveData<Boolean> = learnDateData
    
    private val learnIdiomData = MutableLiveData<List<IdiomStoreData>>()
    val learnIdioms: LiveData<List<IdiomStoreData>> = learnIdiomData

    // 更新成语状态并保存到MMKV
    fun markIdiomLearned(
        haveBeenLearnList: MutableList<IdiomStoreData>,
        learnIdiomList: MutableList<IdiomStoreData>,
        itemPosition: Int,
        kvUtil: MMKV
    ) {
        // contains relies on IdiomStoreData equality, so an idiom already in the learned list is
        // not added again.
        if (!haveBeenLearnList.contains(learnIdiomList[itemPosition])) {
            haveBeenLearnList.add(learnIdiomList[itemPosition])
        }
        // itemPosition must be valid. The item is read before removal because removing it shifts
        // later elements down.
        learnIdiomList.removeAt(itemPosition)
        // 更新MMKV存储的成语列表
        kvUtil.putString(StringCipher.encrypt(""), Gson().toJson(learnIdiomList))
        // Both lists are written after the removal, so the saved to-learn list no longer holds the
        // moved idiom.
        kvUtil.putString(
            StringCipher.encrypt(""),
            Gson().toJson(haveBeenLearnList)
        )
        learnIdiomData.value = learnIdiomList
    }

    fun sendUpdateBroadcast(context: Context) {
        // The intent carries no extras. Only receivers registered with LocalBroadcastManager in
        // this process for this action receive it.
        val dbChangeIntent = Intent(StringCipher.encrypt(""))
        LocalBroadcastManager.getInstance(context).sendBroadcast(dbChangeIntent)
    }

    fun updateLearnDate(lastTime: Long) {
        // learnDate becomes true when lastTime falls on the current day, as DateTimeUtil.isToday
        // decides.
        learnDateData.value = DateTimeUtil.isToday(lastTime)
    }
    
    fun broadcastLearnIdioms(context: Context, learnIdiomList: List<IdiomStoreData>) {
        val gson = Gson()
        val toJson = gson.toJson(learnIdiomList)
        val intent = Intent(
            StringCipher.encrypt(
                ""
            )
        )
        // The list travels as a JSON string extra, so receivers must parse it back with Gson.
        intent.putExtra(StringCipher.encrypt(""), toJson)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
