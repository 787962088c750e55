package com.torrerix.traffic

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverQuestionDatabaseTest {
    @Before
    fun openDatabase() {
        DatabaseProvider.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun questionsFromJsonAreKeptPerSubjectAndAnswersAreRecorded() = runBlocking {
        val questions = DriverQuestion.fromJson(
            """[{"type":1,"question":"红灯亮时可以通行吗？","optionList":["可以","不可以"],"answer":2},
                {"type":1,"question":"高速公路最低车速是多少？","optionList":["60公里","40公里"],"answer":1}]"""
        )
        val dao = DatabaseProvider.driverQuestionDao
        dao.insertAll(questions + questions.map { it.copy(type = 2) })
        val subjectOne = dao.getQuestionsByType(1).first()
        assertEquals(2, subjectOne.size)
        assertEquals(2, dao.getQuestionsByType(2).first().size)

        dao.selectOption(subjectOne[0].id, 2, 1)
        dao.selectOption(subjectOne[1].id, 1, 1)
        val answered = dao.getQuestionsByType(1).first()
        assertEquals(listOf(2, 1), answered.map { it.firstResult })
        assertEquals(1, answered[0].myAnswer)
        assertEquals(0, dao.getQuestionsByType(2).first().count { it.firstResult != 0 })

        // Leaving the wrong-question book clears a wrong answer only
        dao.deleteWrongQuestion(answered[0].id)
        dao.deleteWrongQuestion(answered[1].id)
        assertEquals(listOf(0, 1), dao.getQuestionsByType(1).first().map { it.firstResult })
    }

    @Test
    fun orderQuestionsCopyTheQuestionAndPapersAreListedInOrder() = runBlocking {
        val question = DriverQuestion(type = 2, question = "雾天应开启什么灯？", optionList = listOf("雾灯", "远光灯"), answer = 1)
        val order = DriverQuestion.toDriverOrderQuestion(question)
        assertEquals(question.question, order.question)
        assertEquals(question.optionList, order.optionList)
        assertEquals(2, order.type)

        DatabaseProvider.driverTestDao.insertDriverTest(DriverTest(type = 1, score = 92))
        DatabaseProvider.driverTestDao.insertDriverTest(DriverTest(type = 2, score = 80))
        assertEquals(listOf(92, 80), DatabaseProvider.driverTestDao.getAllDriverTest().first().map { it.score })
    }
}
