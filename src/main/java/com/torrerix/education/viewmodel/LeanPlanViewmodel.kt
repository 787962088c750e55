/*
 * Keeps learning-plan state in the KvStore fetched on each call: a daily count with its
 * last-recorded time, a plan counter, a goal count, a flag per calendar date, and the full
 * LearnPlanData list as JSON. recordPlan is the main writer. It reads getDailyCount and
 * getGoalCount first, then writes the new daily count, the date flag and the timestamp.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.LearnPlanData
import unnamed.KvStore
import unnamed.StringCipher

class LeanPlanViewmodel : ViewModel() {

    var dates: MutableList<CalenderData.Date> = mutableListOf();

    // 距上次记录超过一天则计数按 0 处理
    fun getDailyCount(context: Context):Int{
        var lastTime =
            KvStore.getInstance(context).getLong(StringCipher.encrypt(""),0)
        // A stored 0 means nothing was recorded. The window is inclusive, so exactly 86,400,000 ms
        // (24 hours) still returns the stored count.
        if(lastTime!=0L&&CalendarUtil.convertLongToStr(System.currentTimeMillis())-lastTime<=86_400_000L){
            return KvStore.getInstance(context).getInt(StringCipher.encrypt(""),0)
        }
        return 0
    }

    fun incrementPlanCount(context: Context){
        // This is a read-then-write with no locking, so two calls that overlap can both write the
        // same value.
        var count = getPlanCount(context) + 1;
        KvStore.getInstance(context).putInt(StringCipher.encrypt(""),count)
    }

    fun getPlanCount(context: Context):Int{
        return KvStore.getInstance(context).getInt(StringCipher.encrypt(""),0)
    }

    fun isPlannedToday(context: Context):Boolean{
        var time = System.currentTimeMillis();
        val date = CalendarUtil.convertLongToStr(time)
        // The flag key is a fixed prefix plus today's date string, so each day reads its own entry
        // and defaults to false.
        return KvStore.getInstance(context).getBoolean(StringCipher.encrypt("")+date,false)
    }

    fun getGoalCount(context: Context):Int{
        val count = KvStore.getInstance(context).getInt(StringCipher.encrypt(""), 0)
        return count
    }

    fun recordPlan(context: Context,isPlan:Boolean){
        var time = System.currentTimeMillis();
        val date = CalendarUtil.convertLongToStr(time)
        // Because getDailyCount yields 0 once the window has passed, updatedCount restarts at 1 on
        // the first record after a gap.
        var dailyCount = getDailyCount(context)
        var goalCount = getGoalCount(context)
        var updatedCount = dailyCount + 1
        // For example, daily 2 and goal 2 give updatedCount 3, which is greater than 2, so this
        // extra write happens. Daily 1 and goal 5 skip it.
        if(updatedCount > goalCount){
            KvStore.getInstance(context)
                .putInt(StringCipher.encrypt(""),updatedCount)
        }
        KvStore.getInstance(context)
            .putInt(StringCipher.encrypt(""),updatedCount)
        KvStore.getInstance(context).putBoolean(StringCipher.encrypt(
            "")+date,isPlan)
        KvStore.getInstance(context).putLong(StringCipher.encrypt(""),date)
    }

    // 读取所有学习计划、学习目标
    fun loadLearnPlans(context: Context): MutableList<LearnPlanData> {
        val json = KvStore.getInstance(context).getString(StringCipher.encrypt(""), "") ?: ""
        return if (json.isBlank()) {
            mutableListOf()
        } else {
            // The anonymous TypeToken keeps the generic type, so Gson builds LearnPlanData
            // elements rather than untyped maps.
            Gson().fromJson(json, object : TypeToken<MutableList<LearnPlanData>>() {}.type)
        }
    }

    // 更新所有学习计划、学习目标
    fun saveLearnPlans(context: Context, learnPlanList: List<LearnPlanData>) {
        // The whole list replaces the stored value, so callers must pass every plan, not just the
        // changed ones.
        var json = Gson().toJson(learnPlanList)
        KvStore.getInstance(context).putString(StringCipher.encrypt(""),json)
    }
}
