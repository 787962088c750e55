/*
 * Keeps a count for each of three types, changed by fixed steps, and loads and saves two Gson JSON
 * maps in the key-value store: records keyed by Long and targets keyed by type. adjustCount
 * changes typeCounts and then posts the type to typeLiveData, so observers know which count to
 * reread. After getTypeTargetMap loads the saved targets, setTypeTargetMap makes that map the live
 * typeCounts.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.StepCountRecordData
import unnamed.KvStore
import unnamed.StringCipher

class StepCountRecordViewmodel : ViewModel() {

    private val storageKey = StringCipher.decode("")

    val typeLiveData = MutableLiveData<Int>()

    /**
     * The step size for each type. Only keys 0, 1 and 2 exist, so any other type makes adjustCount
     * throw on step!!.
     */
    val stepValues = mutableMapOf(0 to 25, 1 to 100, 2 to 100)

    var typeCounts = mutableMapOf(0 to 5000, 1 to 100, 2 to 100000)
        private set

    /**
     * Computed once, when the viewmodel is created, and not updated afterwards unless reassigned.
     */
    var dayStart = CalendarUtil.getDayStart(System.currentTimeMillis())

    fun adjustCount(type: Int, isAdd: Boolean) {
        val step = stepValues[type]
        // Clamped at zero and capped at nine digits
        typeCounts[type] = when {
            // Example: type 0 at 5000 goes down to 4975; at 10 it would reach -15 and clamps to 0;
            // 999999950 plus 100 has ten digits and becomes 999999999.
            isAdd -> (typeCounts[type] ?: 0) + step!!
            else -> (typeCounts[type] ?: 0) - step!!
        }.coerceAtLeast(0).let { if ("$it".length > 9) 999999999 else it }
        // Posted after the map is updated, so observers read the new count.
        typeLiveData.value = type
    }

    fun getCalendarRecords(context: Context): MutableMap<Long, StepCountRecordData> {
        val mmkv = KvStore.getMmkv(context)
        val json = mmkv.getString(
            storageKey + StringCipher.decode(""), ""
        ).orEmpty()
        // A missing or empty stored value gives a new empty map rather than null.
        val data: MutableMap<Long, StepCountRecordData> = when (json.isNotEmpty()) {
            true -> Gson().fromJson(json, object : TypeToken<MutableMap<Long, StepCountRecordData>>() {}.type)
            false -> mutableMapOf()
        }
        return data
    }

    fun getTypeTargetMap(context: Context): MutableMap<Int, Int> {
        val mmkv = KvStore.getMmkv(context)
        val json = mmkv.getString(
            storageKey + StringCipher.decode(""), ""
        ).orEmpty()
        val data: MutableMap<Int, Int> = when (json.isNotEmpty()) {
            true -> Gson().fromJson(json, object : TypeToken<MutableMap<Int, Int>>() {}.type)
            // With nothing stored, it returns the same defaults that typeCounts starts with.
            false -> mutableMapOf(0 to 5000, 1 to 100, 2 to 100000)
        }
        return data
    }

    fun setTypeTargetMap(map: MutableMap<Int, Int>) {
        // The map is stored by reference, so later changes by the caller also change typeCounts.
        typeCounts = map
    }

    fun saveCalendarRecords(calenderMap: MutableMap<Long, StepCountRecordData>, context: Context) {
        val json = Gson().toJson(calenderMap)
        KvStore.getMmkv(context).putString(
            storageKey + StringCipher.decode(""), json
        )
    }

    fun saveTypeTargetMap(targetMap: MutableMap<Int, Int>, context: Context) {
        val json = Gson().toJson(targetMap)
        KvStore.getMmkv(context).putString(
            storageKey + StringCipher.decode(""), json
        )
    }
}
