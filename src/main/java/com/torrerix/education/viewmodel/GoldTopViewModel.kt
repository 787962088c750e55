/*
 * Keeps timer tasks as one Gson JSON list in the MmkvHolder store. getTaskList parses that list,
 * keeps the tasks whose end day is today or later, and sorts them with GoldTopTimerComparator.
 * addTask and updateTask both start from that filtered list, change it and write it back whole, so
 * tasks that have already ended are dropped from storage on the next save.
 */
package com.torrerix.education.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.GoldTopTimerData

import java.util.Calendar

import unnamed.KvStore as MmkvHolder
import unnamed.StringCipher

/**
 * 该ViewModel负责管理计时器任务的加载、添加以及更新操作。
 */
class GoldTopViewModel : ViewModel() {
    /**
     * 从 MMKV 加载计时器任务列表，过滤掉结束日期早于今天的任务并排序
     * @param context 上下文，用于获取 MMKV 实例
     */
    fun getTaskList(context: Context): MutableList<GoldTopTimerData> {
        val mmkv = MmkvHolder.getInstance(context)
        val taskListJson = mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        return if (taskListJson.isBlank()) {
            mutableListOf()
        } else {
            val type = object : TypeToken<MutableList<GoldTopTimerData>>() {}.type
            val allList: MutableList<GoldTopTimerData> = Gson().fromJson(taskListJson, type)
            // Today is set to local midnight so the check compares whole days: a task ending today
            // gives an equal calendar, before() is false and the task is kept, while a task that
            // ended yesterday is removed.
            val today = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, 0)
                set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
            }
            allList.asSequence().filter {
                // Calendar.set takes the month as zero-based, with 0 for January, and
                // endTime.monthOfYear is passed to it unchanged.
                val endCal = java.util.Calendar.getInstance().apply {
                    set(it.endTime.year, it.endTime.monthOfYear, it.endTime.dayOfMonth)
                    set(java.util.Calendar.HOUR_OF_DAY, 0)
                    set(java.util.Calendar.MINUTE, 0)
                    set(java.util.Calendar.SECOND, 0)
                    set(java.util.Calendar.MILLISECOND, 0)
                }
                !endCal.before(today)
            }
                .sortedWith(GoldTopTimerComparator())
                .toMutableList()
        }
    }

    /**
     * 根据位置更新任务数据并保存到 MMKV
     * @param context 上下文，用于获取 MMKV 实例
     * @param updatedTask 更新后的任务数据
     * @param pos 列表中该任务的位置
     */
    fun updateTask(context: Context, updatedTask: GoldTopTimerData, pos: Int) {
        val list = getTaskList(context)
        // pos indexes the filtered, sorted list from getTaskList, and a pos outside it makes
        // removeAt throw IndexOutOfBoundsException. The updated task is appended at the end and
        // only regains its sorted place on the next load.
        list.removeAt(pos)
        list.add(updatedTask)
        val json = Gson().toJson(list)
        MmkvHolder.getInstance(context).putString(StringCipher.encrypt(""), json)
    }

    /**
     * 添加任务并保存到 MMKV
     * @param context 上下文，用于获取 MMKV 实例
     * @param newTask 新增的任务数据
     */
    fun addTask(context: Context, newTask: GoldTopTimerData) {
        val existing = getTaskList(context)
        existing.add(newTask)
        val json = Gson().toJson(existing)
        MmkvHolder.getInstance(context).putString(StringCipher.encrypt(""), json)
    }

}
