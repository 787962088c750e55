/*
 * Tracks a selected date for a plan screen and keeps plans grouped by date as JSON in the
 * key-value store. dateLiveData and selectedDate both start at the CalendarUtil start of today.
 * The period steps and postSelectedDate update both values, while setSelectedDate changes only the
 * field. savePlan loads the whole map, appends one plan to its date's list and writes everything
 * back, whereas savePlanMap replaces the stored map outright.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import unnamed.KvStore
import unnamed.StringCipher

class ExcellenceViewmodel: ViewModel() {
    private val dateLiveData = MutableLiveData<Long>(CalendarUtil.getDayStartMillis(System.currentTimeMillis()))
    private val dateObservable: LiveData<Long> = dateLiveData
    private var selectedDate: Long = CalendarUtil.getDayStartMillis(System.currentTimeMillis())

    fun getDateLiveData(): LiveData<Long> = dateObservable
    fun getDateMutableLiveData(): MutableLiveData<Long> = dateLiveData
    /**
     * postValue may be called off the main thread. selectedDate changes at once, while observers
     * see the new date later.
     */
    fun postSelectedDate(date: Long) {
        this.selectedDate = date
        dateLiveData.postValue(date)
    }

    fun getSelectedDate(): Long = selectedDate
    fun setSelectedDate(time: Long) {
        this.selectedDate = time
    }

    fun goToPreviousPeriod() {
        // The step is 24 × 60 × 60 × 1000 × 24 = 2,073,600,000 ms, which is 24 days and still fits
        // in Int. If value is null it stays null, and selectedDate falls back to today.
        dateLiveData.value = dateLiveData.value?.minus(24 * 60 * 60 * 1000 * 24)
        selectedDate = dateLiveData.value?: CalendarUtil.getDayStartMillis(System.currentTimeMillis())
    }

    fun goToNextPeriod() {
        dateLiveData.value = dateLiveData.value?.plus(24 * 60 * 60 * 1000 * 24)
        selectedDate = dateLiveData.value?: CalendarUtil.getDayStartMillis(System.currentTimeMillis())
    }

    /**加载计划Map*/
    fun loadPlanMap(context: Context): MutableMap<Long, MutableList<ExcellencePlanData>> {
        val excellencePlanMap = KvStore.getMmkv(context)
        val json = excellencePlanMap.getString(StringCipher.decodeBase64(""), "") ?: ""
        val map: MutableMap<Long, MutableList<ExcellencePlanData>> = if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, MutableList<ExcellencePlanData>>>() {}.type)
        } else {
            mutableMapOf<Long, MutableList<ExcellencePlanData>>()
        }
        return map
    }

    /**保存计划*/
    fun savePlan(
        excellencePlanData: ExcellencePlanData,
        date: Long,
        context: Context
    ) {
        val planMap = loadPlanMap(context)
        // A date with no plans gets a new list. Plans are appended without any duplicate check.
        val existingList = planMap[date] ?: mutableListOf()
        existingList.add(excellencePlanData)
        planMap[date] = existingList
        val newJson = Gson().toJson(planMap)
        KvStore.getMmkv(context).putString(StringCipher.decodeBase64(""), newJson)
    }

    /**保存计划Map*/
    fun savePlanMap(planMap:Map<Long, MutableList<ExcellencePlanData>>, context: Context) {
        // Dates missing from planMap are dropped from storage.
        val newJson = Gson().toJson(planMap)
        KvStore.getMmkv(context).putString(StringCipher.decodeBase64(""), newJson)
    }
}
