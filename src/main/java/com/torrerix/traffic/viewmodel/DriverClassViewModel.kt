/*
 * Seeds the driver question tables from a file when no type 1 or type 2 questions exist, and
 * exposes a mode value and per-type completed counts as StateFlows. initDatabase checks each type
 * against the order-question DAO, then parses the file and inserts both reversed order-question
 * rows and plain question rows. updateCompletedQuestions keeps the two counts in step with the
 * question DAO by collecting its flows.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.util.FileReadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher

class DriverClassViewModel : ViewModel() {
    // 模式
    private val mode = MutableStateFlow(0)
    /**
     * Read-only view of mode; setMode is the only writer.
     */
    val modeFlow: StateFlow<Int> = mode.asStateFlow()
    //完成类型1的题数
    private val firstTypeCount = MutableStateFlow(0)
    /**
     * Filled only by updateCompletedQuestions, from type 1 rows whose firstResult is nonzero.
     */
    val firstTypeCountFlow: StateFlow<Int> = firstTypeCount.asStateFlow()
    //完成类型2的题数
    private val secondTypeCount = MutableStateFlow(0)
    val secondTypeCountFlow: StateFlow<Int> = secondTypeCount.asStateFlow()

    /**
     * Runs on the IO dispatcher and returns at once. Each type is seeded only when the
     * order-question DAO has no rows of that type, but rows go into both DAOs.
     */
    fun initDatabase(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // 检查数据库是否已经有题目
                    val firstTypeList = DatabaseProvider.getDriverOrderQuestionDao().getQuestionsByType(1).first()
                    val firstTypeEmpty = firstTypeList.isEmpty()
                    val secondTypeList = DatabaseProvider.getDriverOrderQuestionDao().getQuestionsByType(2).first()
                    val secondTypeEmpty = secondTypeList.isEmpty()
                    // 如果没有题目，就从文件中读取并插入数据库
                    if (firstTypeEmpty) {
                        val firstTypeContent =
                            FileReadUtils.readFileText(context, StringCipher.encrypt(""))
                        val firstTypeQuestions =
                            DriverQuestion.fromJson(firstTypeContent)
                        val firstTypeOrderQuestions =
                            firstTypeQuestions
                                .map { DriverQuestion.toDriverOrderQuestion(it) }.reversed()
                        DatabaseProvider.getDriverOrderQuestionDao().insertAll(firstTypeOrderQuestions)

                        DatabaseProvider.getDriverQuestionDao().insertAll(firstTypeQuestions)
                    }

                    if (secondTypeEmpty) {
                        val secondTypeContent =
                            FileReadUtils.readFileText(context, StringCipher.encrypt(""))
                        // 同一批题目改为类型2
                        val questions =
                            DriverQuestion.fromJson(secondTypeContent).map {
                                // The same file content is reused for type 2 by overwriting type
                                // on every parsed question.
                                it.copy(type = 2)
                            }
                        val secondTypeOrderQuestions =
                            questions
                                .map { DriverQuestion.toDriverOrderQuestion(it) }.reversed()
                                .map {
                                    // Type is set again on each converted row, so inserted order
                                    // rows are type 2 whatever the conversion carries over.
                                    it.copy(type = 2)
                                }

                        DatabaseProvider.getDriverOrderQuestionDao().insertAll(secondTypeOrderQuestions)
                        DatabaseProvider.getDriverQuestionDao().insertAll(questions)
                    }

                } catch (e: Exception) {
                    // Read, parse and insert failures all land here, and inserts done before the
                    // failure stay in place.
                    Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)
                }
            }
        }
    }

    fun setMode(mode: Int) {
        this.mode.value = mode
    }

    /**
     * Each call launches two collectors that run until viewModelScope is cancelled, so the counts
     * follow later database changes.
     */
    fun updateCompletedQuestions() {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.getDriverQuestionDao().getQuestionsByType(1).collect { result ->
                    firstTypeCount.value =
                        result.count { it.firstResult != 0 }
                }
            }
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.getDriverQuestionDao().getQuestionsByType(2).collect { result ->
                    secondTypeCount.value =
                        result.count { it.firstResult != 0 }
                }
            }
        }

    }
}
