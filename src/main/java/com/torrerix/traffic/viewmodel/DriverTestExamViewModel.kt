/*
 * Holds the state of a timed driving-test exam screen: the question list, a countdown in seconds
 * and a correct-answer flash flag, each exposed read-only as a StateFlow. Loading a question type
 * reads questions from the database on the IO dispatcher, shuffles and caps them, and clears their
 * answer state. selectOption then swaps the answered question for a copy marked right or wrong,
 * and submit stores a finished test record. The countdown starts at construction, whether or not
 * questions are loaded.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringCipher

class DriverTestExamViewModel : ViewModel() {
    // 试卷相关数据
    var examData: DriverExamViewData? = null

    // 题目列表状态
    private val _questions = MutableStateFlow<List<DriverQuestion>>(emptyList())
    val questions: StateFlow<List<DriverQuestion>> = _questions.asStateFlow()

    // 剩余时间（秒）：45分钟
    private val _remainingSeconds = MutableStateFlow(2700)
    val remainingSeconds: StateFlow<Int> = _remainingSeconds.asStateFlow()

    // 反馈闪烁标志：答对时短暂变为 true
    private val _feedbackFlash = MutableStateFlow(false)
    val feedbackFlash: StateFlow<Boolean> = _feedbackFlash.asStateFlow()

    var questionType: Int = 0

    init {
        // 倒计时：每秒减一
        viewModelScope.launch {
            // The loop runs until viewModelScope is cancelled when the ViewModel is cleared.
            while (true) {
                delay(1000)
                _remainingSeconds.value = (_remainingSeconds.value - 1)
            }
        }

        // questionType reads 1 from construction until loadQuestionsByType sets another type.
        questionType = 1
    }

    /**
     * 选择答案：index 为题目索引（0-based），optionIndex 为所选选项。
     * gouCha 的值：0=未答，1=正确，2=错误
     */
    fun selectOption(index: Int, optionIndex: Int) {
        viewModelScope.launch {
            val currentList = _questions.value
            // A new list is built instead of mutating items, so collectors receive a new value; an
            // index outside the list leaves every question unchanged.
            _questions.value = currentList.mapIndexed { i, it ->
                if (i == index) {
                    // 判断选中的是否为正确答案
                    val isCorrect = (it.answer == optionIndex)
                    if (isCorrect) {
                        // 触发短暂闪烁并将 gouCha 标记为 1（正确）
                        _feedbackFlash.value = true
                        _feedbackFlash.value = false
                        it.copy(gouCha = 1, selectedIndex = optionIndex)
                    } else {
                        // 错误：标记 gouCha=2
                        it.copy(gouCha = 2, selectedIndex = optionIndex)
                    }
                } else it
            }
        }
    }

    fun submit(driverTest: DriverTest) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The insert runs on the IO dispatcher, keeping database work off the main thread.
                DatabaseProvider.driverTestDao.insertDriverTest(driverTest)
            }
        }
    }

    fun loadQuestionsByType(type: Int) {
        questionType = type

        Log.d(logTag, StringCipher.decode("") + type)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val quessFlow = DatabaseProvider.driverQuestionDao.getQuestionsByType(type)
                // Every emission from the DAO flow is reshuffled and replaces the whole list,
                // which also clears any answers already given.
                quessFlow.collect { result ->
                    if (type == 1) {
                        // take caps the count rather than requiring it: for example, type 1 with
                        // 300 stored rows gives 100 random questions, while type 2 with 30 rows
                        // gives all 30.
                        _questions.value = result.shuffled().take(100).map { question ->
                            question.copy(gouCha = 0, selectedIndex = 0)
                        }
                    } else {
                        _questions.value = result.shuffled().take(50).map { question ->
                            question.copy(gouCha = 0, selectedIndex = 0)
                        }
                    }

                    Log.d(StringCipher.decode(""), StringCipher.decode("") + _questions.value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val logTag: String = StringCipher.decode("")
    }
}
