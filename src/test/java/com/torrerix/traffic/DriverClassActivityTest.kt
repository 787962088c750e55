package com.torrerix.traffic

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriverClassActivityTest {
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun chapterPracticeRecordsTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        DatabaseProvider.setContext(app)
        val dao = DatabaseProvider.driverOrderQuestionDao
        dao.insertAll(
            listOf(
                DriverOrderQuestion(type = 1, question = "驾驶机动车在道路上违反道路交通安全法的行为，属于什么行为？",
                    optionList = listOf("违章行为", "违法行为", "过失行为", "违规行为"), answer = 2),
                DriverOrderQuestion(type = 2, question = "雾天行车应开启什么灯？",
                    optionList = listOf("雾灯", "远光灯"), answer = 1),
            )
        )
        // The chapter entry: a caller's description extra selects the entry page of subject 1
        val intent = Intent(app, DriverClassActivity::class.java)
            .putExtra("", "")
        val activity = Robolectric.buildActivity(DriverClassActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[DriverExerciseViewModel::class.java]
        waitFor { viewModel.orderQuestions.value.size == 1 }

        activity.findViewById<android.view.View>(R.id.start)!!.performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.option_list)?.childCount == 4 }
        assertEquals("驾驶机动车在道路上违反道路交通安全法的行为，属于什么行为？",
            activity.findViewById<TextView>(R.id.question)!!.text.toString())
        val options = activity.findViewById<RecyclerView>(R.id.option_list)!!
        assertEquals("违法行为", options.getChildAt(1).findViewById<TextView>(R.id.option_text)!!.text.toString())

        options.getChildAt(1).findViewById<android.view.View>(R.id.option_image)!!.performClick()
        waitFor { runBlocking { dao.getQuestionsByType(1).first() }.single().firstResult == 1 }
        assertEquals(2, runBlocking { dao.getQuestionsByType(1).first() }.single().myAnswer)
    }
}
