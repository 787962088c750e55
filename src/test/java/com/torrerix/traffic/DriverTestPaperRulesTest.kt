package com.torrerix.traffic

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** How a test paper is drawn from the question bank and how each pick is marked. */
@RunWith(RobolectricTestRunner::class)
class DriverTestPaperRulesTest {
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun bank(subject: Int, size: Int) = (1..size).map {
        DriverQuestion(type = subject, question = "第${it}题", optionList = listOf("正确", "错误"), answer = 1 + it % 2)
    }

    private val store = ViewModelStore()

    private fun paper() = ViewModelProvider(object : ViewModelStoreOwner {
        override val viewModelStore = store
    })[DriverTestExamViewModel::class.java]

    @Before
    fun openDatabase() {
        DatabaseProvider.setContext(RuntimeEnvironment.getApplication())
    }

    /** The paper stops reading the bank when its screen goes. */
    @After
    fun closePaper() {
        store.clear()
    }

    @Test
    fun aSubjectOnePaperDrawsAHundredQuestionsAndMarksEachPickRightOrWrong() {
        DatabaseProvider.driverQuestionDao.insertAll(bank(1, 120))
        val viewModel = paper()
        viewModel.loadQuestionsByType(1)
        waitFor { viewModel.questions.value.size == 100 }

        val first = viewModel.questions.value[0]
        val second = viewModel.questions.value[1]
        viewModel.selectOption(0, first.answer)
        viewModel.selectOption(1, 3 - second.answer)
        waitFor { viewModel.questions.value[1].gouCha != 0 }

        assertEquals(1, viewModel.questions.value[0].gouCha)
        assertEquals(first.answer, viewModel.questions.value[0].selectedIndex)
        assertEquals(2, viewModel.questions.value[1].gouCha)
        assertEquals(98, viewModel.questions.value.count { it.gouCha == 0 })
    }

    @Test
    fun aSubjectFourPaperDrawsFiftyQuestions() {
        DatabaseProvider.driverQuestionDao.insertAll(bank(2, 60))
        val viewModel = paper()
        viewModel.loadQuestionsByType(2)
        waitFor { viewModel.questions.value.size == 50 }
        assertEquals(setOf(2), viewModel.questions.value.map { it.type }.toSet())
    }

    @Test
    fun aBankShorterThanAPaperGivesAllItsQuestions() {
        DatabaseProvider.driverQuestionDao.insertAll(bank(1, 30))
        val viewModel = paper()
        viewModel.loadQuestionsByType(1)
        waitFor { viewModel.questions.value.size == 30 }
    }
}
