/*
 * Tracks whether a walk is running, remembers the last walk recorded while running, and loads and
 * saves a String-keyed map of WalkTimeData lists as Gson JSON. startWalking and stopWalking set
 * the flag that recordWalk checks. While running, each recorded walk replaces currentWalk and is
 * published. After stopping, recordWalk republishes the kept walk and ignores the new data.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.traffic.data.WalkTimeData
import unnamed.KvStore
import unnamed.StringCipher

class WalkTimeViewModel : ViewModel() {

    private val _walkLiveData = MutableLiveData<WalkTimeData>()
    val walkLiveData: LiveData<WalkTimeData>
        get() = _walkLiveData
    /**
     * Starts with no value, and recordWalk treats that the same as not running.
     */
    private var runningLiveData = MutableLiveData<Boolean>()
    var currentWalk: WalkTimeData? = null

    fun stopWalking() {
        runningLiveData.value = false
    }

    fun startWalking() {
        runningLiveData.value = true
    }

    fun loadWalkDataMap(context: Context): MutableMap<String, ArrayList<WalkTimeData>> {
        val mmkv = KvStore.getMmkv(context)
        val json = mmkv.getString(
            StringCipher.decode(""),
            ""
        ).orEmpty()
        val walkDataMap: MutableMap<String, ArrayList<WalkTimeData>> = when {
            // A blank or missing stored string gives an empty map, so callers can add entries
            // without null checks.
            json.isNotBlank() -> Gson().fromJson(json, object : TypeToken<MutableMap<String, ArrayList<WalkTimeData>>>() {}.type)
            else -> mutableMapOf()
        }
        return walkDataMap
    }

    fun saveWalkDataMap(walkDataMap: MutableMap<String, ArrayList<WalkTimeData>>, context: Context) {
        val json = Gson().toJson(walkDataMap)
        KvStore.getMmkv(context).putString(
            StringCipher.decode(""),
            json
        )
    }

    /**
     * Example: start, record A, and A is published. Stop, record B, and A is published again. If
     * nothing was recorded before stopping, nothing is published.
     */
    fun recordWalk(walkTimeData: WalkTimeData) {
        when (runningLiveData.value) {
            true ->
                currentWalk = walkTimeData
            else -> Unit
        }
        // Nothing is published until a walk has been recorded while running
        if (currentWalk != null) {
            _walkLiveData.value = when (runningLiveData.value) {
                true -> walkTimeData
                else -> currentWalk
            }
        }
    }
}
