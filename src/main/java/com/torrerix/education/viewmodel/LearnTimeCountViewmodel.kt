/*
 * Reads four stored activity counters and turns them into pie-chart slices. Each key is the shared
 * keyPrefix plus its own encrypted suffix. A slice's weight is its count divided by the sum of all
 * four counts, and its label is the count followed by a suffix string.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.PieChartData
import unnamed.KvStore
import unnamed.StringCipher

class LearnTimeCountViewmodel : ViewModel() {

    /**
     * Computed once per ViewModel instance and reused by all four getters.
     */
    private val keyPrefix = StringCipher.encrypt("")

    fun getPracticeCount(context: Context): Int {
        val key = keyPrefix + StringCipher.encrypt("")
        // Returns 0 when nothing is stored yet.
        return KvStore.getInstance(context).getInt(key, 0)
    }

    fun getOtherCount(context: Context): Int {
        val key = keyPrefix + StringCipher.encrypt("")
        return KvStore.getInstance(context).getInt(key, 0)
    }

    fun getReadCount(context: Context): Int {
        val key = keyPrefix + StringCipher.encrypt("")
        return KvStore.getInstance(context).getInt(key, 0)
    }

    fun getListenCount(context: Context): Int {
        val key = keyPrefix + StringCipher.encrypt("")
        return KvStore.getInstance(context).getInt(key, 0)
    }

    fun buildPieChartData(context: Context): MutableList<PieChartData> {
        val practiceCount = getPracticeCount(context)
        val listenCount = getListenCount(context)
        val readCount = getReadCount(context)
        val otherCount = getOtherCount(context)

        // For example, counts 3, 1, 0 and 0 give a total of 4 and weights 0.75, 0.25, 0 and 0.
        val total = practiceCount + listenCount + readCount + otherCount

        val list = mutableListOf(
            PieChartData(practiceCount.toFloat() / total, Color.parseColor(StringCipher.encrypt("")), "$practiceCount${StringCipher.encrypt("")}"),
            PieChartData(listenCount.toFloat() / total, Color.parseColor(StringCipher.encrypt("")), "$listenCount${StringCipher.encrypt("")}"),
            PieChartData(readCount.toFloat() / total, Color.parseColor(StringCipher.encrypt("")), "$readCount${StringCipher.encrypt("")}"),
            PieChartData(otherCount.toFloat() / total, Color.parseColor(StringCipher.encrypt("")), "$otherCount${StringCipher.encrypt("")}")
        )

        // filter by > 0
        return list.filter { it.weight > 0.0f }.toMutableList()
    }

}
