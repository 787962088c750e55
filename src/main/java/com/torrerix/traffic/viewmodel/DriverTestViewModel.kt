/*
 * Holds a driver-test screen's state: the saved test records split into subject 1 and subject 2
 * lists, the selected subject, and score statistics for that subject, all exposed as read-only
 * StateFlows. initData keeps collecting every test from the database on the IO dispatcher, refills
 * the two lists and recomputes the statistics. The init block recomputes the statistics whenever
 * changeSubject switches the subject, reading whatever lists are loaded at that moment.
 * initDatabase separately seeds the question tables from files when a subject has no questions.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion.Companion.toDriverOrderQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.StringCipher

class DriverTestViewModel : ViewModel() {


    var examData: DriverExamViewData? = null
        set

    /**
     * times is the record count, pass is how many scored at least 90, and average is the integer
     * mean score, which is 0 when there are no records.
     */
    data class DriverTestStatistics(
        val times: Int = 0,
        val pass: Int = 0,
        val average: Int = 0
    )

    private val sub1Tests = MutableStateFlow<List<DriverTest>>(emptyList())
    val sub1TestsFlow = sub1Tests.asStateFlow()

    private val sub2Tests = MutableStateFlow<List<DriverTest>>(emptyList())
    val sub2TestsFlow = sub2Tests.asStateFlow()

    /**
     * Starts at subject 1; the statistics treat any value other than 1 as subject 2.
     */
    private val subject = MutableStateFlow<Int>(1)
    val subjectFlow = subject.asStateFlow()

    private val statistics = MutableStateFlow(DriverTestStatistics())
    val statisticsFlow = statistics.asStateFlow()

    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collect never finishes on its own, so the lists and statistics are rebuilt on
                // every emission until viewModelScope is cancelled.
                DatabaseProvider.driverTestDao.getAllDriverTest().collect {
                    // Records whose type is neither 1 nor 2 are grouped but ignored.
                    val group = it.groupBy { it.type }
                    for (entry in group) {
                        when (entry.key) {
                            1 -> {
                                sub1Tests.value = entry.value
                            }

                            2 -> {
                                sub2Tests.value = entry.value
                            }
                        }
                    }
                    Log.d(TAG, "${StringCipher.encrypt("")}${sub1Tests.value}  ${sub2Tests.value}")
                    val currentDatas =
                        if (subjectFlow.value == 1) {
                            sub1Tests.value
                        } else {
                            sub2Tests.value
                        }
                    // Example: scores 95, 80 and 90 give times 3, pass 2 and average 265 / 3 = 88;
                    // with no records, coerceAtLeast(1) turns the divisor into 1 and avoids a
                    // division by zero.
                    val times = currentDatas.size
                    statistics.value = DriverTestStatistics(
                        times = times,
                        pass = currentDatas.count { it.score >= 90 },
                        average = currentDatas.sumOf { it.score } / times.coerceAtLeast(1)
                    )
                }
            }
        }
    }

    // 切换科目时重新计算统计数据
    init {
        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector at once, so this runs
            // immediately on the still-empty lists and sets all zeros. It then runs again for each
            // distinct subject value.
            subject.collect {
                val currentDatas =
                    if (subjectFlow.value == 1) {
                        sub1Tests.value
                    } else {
                        sub2Tests.value
                    }
                val times = currentDatas.size
                statistics.value = DriverTestStatistics(
                    times = times,
                    pass = currentDatas.count { it.score >= 90 },
                    average = currentDatas.sumOf { it.score } / times.coerceAtLeast(1)
                )
            }
        }
    }

    fun changeSubject(sub: Int) {
        // Returns early when the subject is unchanged; StateFlow would also drop an equal value.
        if (sub == subject.value) {
            return
        }
        subject.value = sub
    }

    companion object {
        @JvmField
        val TAG: String = StringCipher.encrypt("")
    }
    fun initDatabase(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // first() takes one snapshot per type, so seeding runs only for a subject that
                    // has no questions at that moment.
                    val isSub1Empty = DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).first().isEmpty()
                    val isSub2Empty = DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2).first().isEmpty()
                    Log.d(TAG, "${StringCipher.encrypt("")}$isSub1Empty ${isSub2Empty}")
                    if (isSub1Empty) {
                        // 从文件读取JSON数据
                        val jsonContent = FileReadUtils.readFile(context, StringCipher.encrypt(""))
                        // 解析JSON数据
                        val questions = DriverQuestion.fromJson(jsonContent)
                        // Order rows are inserted in the reverse of the file's order.
                        val orderQuestions = questions.map { it.toDriverOrderQuestion() }.reversed()
                        DatabaseProvider.driverOrderQuestionDao.insertAll(orderQuestions)
                        DatabaseProvider.driverQuestionDao.insertAll(questions)
                    }
                    if (isSub2Empty) {
                        val jsonContent = FileReadUtils.readFile(context, StringCipher.encrypt(""))
                        // 解析JSON数据
                        val questions = DriverQuestion.fromJson(jsonContent)
                        // Subject 2 questions are copies of the parsed questions with type set to
                        // 2.
                        val sub2Questions = questions.map { it.copy(type = 2) }
                        Log.d(TAG, StringCipher.encrypt("") + sub2Questions)
                        val orderQuestions = sub2Questions.map { it.toDriverOrderQuestion() }.reversed()
                        // Sets type 2 on the order rows themselves, whatever toDriverOrderQuestion
                        // produced.
                        val sub2OrderQuestions = orderQuestions.map { it.copy(type = 2) }
                        DatabaseProvider.driverOrderQuestionDao.insertAll(sub2OrderQuestions)
                        DatabaseProvider.driverQuestionDao.insertAll(sub2Questions)
                    }

                } catch (e: Exception) {
                    // 记录错误信息
                    Log.e(TAG, StringCipher.encrypt("") + e.message)
                }
            }
        }
    }

}
