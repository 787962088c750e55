package com.torrerix.traffic

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DriverLessonPageTest {
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun lessonWidgetOfTheTrafficPageStartsThePracticeAndRecordsTheAnswer() {
        // The question bank of subject 1 (its asset names are hidden, so the test brings it)
        DatabaseProvider.setContext(RuntimeEnvironment.getApplication())
        val dao = DatabaseProvider.driverOrderQuestionDao
        dao.insertAll(
            listOf(
                DriverOrderQuestion(type = 1, question = "机动车在高速公路上发生故障时，警告标志应设置在车后多少米以外？",
                    optionList = listOf("50米", "100米", "150米", "200米"), answer = 3),
            )
        )
        val page = TrafficPage.open()
        // the widget opens the chapter entry a moment after the page shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitFor { page.findViewById<View>(R.id.start) != null }
        page.findViewById<View>(R.id.start).performClick()

        waitFor { page.findViewById<RecyclerView>(R.id.option_list)?.childCount == 4 }
        assertEquals("机动车在高速公路上发生故障时，警告标志应设置在车后多少米以外？",
            page.findViewById<TextView>(R.id.question).text.toString())
        val options = page.findViewById<RecyclerView>(R.id.option_list)
        options.getChildAt(2).findViewById<View>(R.id.option_image).performClick()

        waitFor { runBlocking { dao.getQuestionsByType(1).first() }.single().firstResult == 1 }
        assertEquals(3, runBlocking { dao.getQuestionsByType(1).first() }.single().myAnswer)
    }
}
