/*
 * Loads and saves one StepCountData as Gson JSON in the key-value store. Saved data is only reused
 * on the same day of the month; on any other day a fresh record is returned that keeps the saved
 * target step.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.traffic.data.StepCountData
import java.util.Calendar
import unnamed.KvStore
import unnamed.StringCipher

class StepCountViewmodel : ViewModel() {
    val stepCountLiveData = MutableLiveData<StepCountData>()

    fun getStepCount(context: Context): StepCountData {
        val mmkv = KvStore.getMmkv(context)
        val json = mmkv.getString(
            StringCipher.decode(""),
            ""
        ).orEmpty()
        // Calendar.DATE is the day of the month (1–31), so data saved on the same date in an
        // earlier month is still treated as today's.
        val day = Calendar.getInstance().get(Calendar.DATE)
        return when {
            json.isNotBlank() -> {
                val jData: StepCountData = Gson().fromJson(json, StepCountData::class.java)
                when (jData.day == day) {
                    true -> jData
                    // On a new day, the first and third values are zeroed and the flag is cleared,
                    // but targetStep carries over.
                    false -> StepCountData(0, jData.targetStep, 0, day, false)
                }
            }
            else -> StepCountData(0, StringCipher.decode(""), 0, day, false)
        }
    }

    fun saveStepCount(stepCountData: StepCountData, context: Context) {
        val json = Gson().toJson(stepCountData)
        KvStore.getMmkv(context).putString(StringCipher.decode(""), json)
    }
}
