/*
 * Saves a caller-owned list of study plans. updatePlan replaces the entry at position and addPlan
 * appends one. Each then serialises the entire list to JSON and stores it under one key, so the
 * stored value matches the list as the caller now holds it.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.StudyPlanData
import unnamed.KvStore as MmkvHolder
import unnamed.encrypt

class StudyPlanViewModel : ViewModel() {
    private val _planAdded = MutableLiveData<String?>()
    fun getPlanAdded(): LiveData<String?> = _planAdded
    private val _planUpdated = MutableLiveData<String?>()
    fun getPlanUpdated(): LiveData<String?> = _planUpdated
    private val _planStatus = MutableLiveData<String?>()
    fun getPlanStatus(): LiveData<String?> = _planStatus

    // ---------- 数据层 ----------
    fun updatePlan(
        context: Context,
        title: String,
        date: String,
        completeState: String,
        position: Int,
        beSavedStudyPlanDate: MutableList<StudyPlanData>,
    ) {
        // Mutates the caller's list in place, so the caller sees the change too; position must lie
        // in 0 until size, or set throws IndexOutOfBoundsException.
        beSavedStudyPlanDate[position] = StudyPlanData(title, date, completeState)
        val gson = Gson()
        // Serialises the whole list rather than the changed entry, so one write replaces every
        // stored plan.
        val json = gson.toJson(beSavedStudyPlanDate)
        val prefs =
            MmkvHolder.getInstance2(
                context,
            )
        prefs.putString("".encrypt(), json)
    }

    fun addPlan(
        context: Context,
        title: String,
        date: String,
        completeState: String,
        beSavedStudyPlanDate: MutableList<StudyPlanData>,
    ) {
        // Appends at the end, unlike music sheets, which go first; the caller's list is changed as
        // well.
        beSavedStudyPlanDate.add(StudyPlanData(title, date, completeState))
        val gson = Gson()
        val json = gson.toJson(beSavedStudyPlanDate)
        val prefs =
            MmkvHolder.getInstance2(
                context,
            )
        prefs.putString("".encrypt(), json)
    }
}
