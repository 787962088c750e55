package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.CommonTest
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Keeps what the knowledge quiz and the plan page store: each kind of quiz (1–3) keeps its run, and the plan page its
 * plans, as JSON in the key-value store under the key its reader reads; and gives the plan page its look.
 */
class CommonViewmodel : ViewModel() {
    /** The plan page's look: its background picture, or the two colours of its gradient. */
    class PlanConfig(val backgroundImg: String = "", val backgroundColor: List<String> = emptyList())

    private val configLiveData = MutableLiveData<PlanConfig?>()

    fun getConfigLiveData(): LiveData<PlanConfig?> = configLiveData

    /** The look from the page's JSON; none when the page gives none. */
    fun loadConfig(json: String) {
        configLiveData.value = if (json.isBlank()) null else Gson().fromJson(json, PlanConfig::class.java)
    }

    fun savePlans(plans: List<CalenderData.Plan>, context: Context) {
        KvStore.getInstance2(context).putString(StringCipher.decrypt(""), Gson().toJson(plans))
    }

    fun saveTestOfType1(test: CommonTest, context: Context) {
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), Gson().toJson(test))
    }

    fun saveTestOfType2(test: CommonTest, context: Context) {
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), Gson().toJson(test))
    }

    fun saveTestOfType3(test: CommonTest, context: Context) {
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), Gson().toJson(test))
    }
}
