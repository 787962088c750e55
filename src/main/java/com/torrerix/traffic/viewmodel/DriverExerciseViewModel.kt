/*
 * Holds two question lists loaded from database DAOs and records the user's answers to them. Call
 * getQuestionsByType or getQuestionsByTypeAll first: they store type and subType and start
 * collecting DAO flows into questions and orderQuestions. selectOption then reads subType to
 * decide which list an index refers to, briefly raises correct, and saves the result through the
 * matching DAO. deleteWrongQuestion removes a question by id from one of the two DAOs. All
 * database work runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.data.DriverLessonViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringCipher

class DriverExerciseViewModel : ViewModel() {
    companion object {
        @JvmField
        val TAG = StringCipher.decrypt("")
    }

    /**
     * Backing flows stay private so only this class writes them, and observers get the read-only
     * views.
     */
    private val mutableQuestions = MutableStateFlow<List<DriverQuestion>>(emptyList())
    var lesson: DriverLessonViewData? = null
    val questions: StateFlow<List<DriverQuestion>> = mutableQuestions.asStateFlow()
    private val mutableOrderQuestions = MutableStateFlow<List<DriverOrderQuestion>>(emptyList())
    val orderQuestions: StateFlow<List<DriverOrderQuestion>> = mutableOrderQuestions.asStateFlow()

    /**
     * Pulses true for about 300 ms after a correct answer and is false the rest of the time, so
     * observers can react to each correct pick.
     */
    private val mutableCorrect = MutableStateFlow(false)
    val correct: StateFlow<Boolean> = mutableCorrect.asStateFlow()

    /**
     * Read by selectOption, where 1 picks orderQuestions and any other value picks questions. Only
     * getQuestionsByType changes it.
     */
    var subType = 1
    var type = 1

    // subType 1 answers an order question, any other value a regular question
    fun selectOption(index: Int, option: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The index must be valid for the list chosen here. With subType 1 it indexes
                // orderQuestions even if questions is larger.
                if (subType == 1) {
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + orderQuestions.value[index].id)
                    // If the answer is 3 and the option is 3, correct goes true, then false after
                    // 300 ms, and the DAO stores result 1 with option 3. If the option is 2, the
                    // flag is untouched and the DAO stores result 2 with option 2.
                    if (option == orderQuestions.value[index].answer) {
                        mutableCorrect.value = true
                        Log.d(StringCipher.decrypt(""), mutableCorrect.value.toString())
                        // Reset the flag after 300 ms
                        delay(300)
                        mutableCorrect.value = false
                    }
                    try {
                        // Result code 1 means correct and 2 means wrong. The chosen option is
                        // saved as well.
                        DatabaseProvider.driverOrderQuestionDao.selectOption(
                            orderQuestions.value[index].id,
                            if (option == orderQuestions.value[index].answer) 1 else 2,
                            option
                        )
                    } catch (e: Exception) {
                        Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + e.message)
                    }
                } else {
                    if (option == questions.value[index].answer) {
                        mutableCorrect.value = true
                        // Reset the flag after 300 ms
                        delay(300)
                        mutableCorrect.value = false
                    }
                    try {
                        DatabaseProvider.driverQuestionDao.selectOption(
                            questions.value[index].id,
                            if (option == questions.value[index].answer) 1 else 2,
                            option
                        )
                        Log.d(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt("") + questions.value[index].answer
                        )
                    } catch (e: Exception) {
                        Log.e(StringCipher.decrypt(""), StringCipher.decrypt("") + e.message)
                    }
                }
            }
        }
    }

    /**
     * This type parameter shadows the property, so the choice of DAO follows the caller's argument
     * and not the last loaded type.
     */
    fun deleteWrongQuestion(type: Int, id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (type == 1) {
                    DatabaseProvider.driverOrderQuestionDao.deleteWrongQuestion(
                        id
                    )
                } else {
                    Log.d(StringCipher.decrypt(""), type.toString())
                    DatabaseProvider.driverQuestionDao.deleteWrongQuestion(
                        id
                    )
                }
            }
        }
    }


    fun getQuestionsByType(type1: Int, type2: Int) {
        // type2 only sets subType. Both queries below filter by type1 alone.
        this.subType = type2
        this.type = type1
        Log.d(TAG, StringCipher.decrypt("") + type1 + " " + type2)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collect keeps suspending while the DAO flow emits. Each list therefore needs its
                // own launch, or the second query would never start.
                DatabaseProvider.driverQuestionDao.getQuestionsByType(type1).collect {
                    mutableQuestions.value = it
                }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(type1).collect {
                    mutableOrderQuestions.value = it
                }
            }
        }
    }

    /**
     * Leaves subType as it was, so selectOption keeps using the list chosen by the last
     * getQuestionsByType call.
     */
    fun getQuestionsByTypeAll(type1: Int) {
        this.type = type1
        Log.d(TAG, StringCipher.decrypt("") + type1)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverQuestionDao.getQuestionsByType(type1).collect {
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + it)
                    mutableQuestions.value = it
                }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(type1).collect {
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
                    mutableOrderQuestions.value = it
                }
            }
        }
    }
}
