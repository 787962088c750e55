package com.torrerix.education

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.education.view.KnowledgeQuizView
import com.torrerix.education.view.LessonAnsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore

/** Fast compute, lesson answers, the knowledge quiz (job 46) and the reader / free-reading / wrong-book wrappers (job 60). */
@RunWith(RobolectricTestRunner::class)
class BrainsDrillsTest {
    @Before
    fun setUp() = clearStores()

    private fun learning(entry: String) = tapToPage(tapToPage(launchApp(), "Learning"), entry)

    @Test
    fun fastComputeStopsAtItsHiddenButtonColour() {
        // the next button's text colour is Color.parseColor(StringCipher.encrypt("")), "" at run time
        val error = runCatching { learning("快速计算") }.exceptionOrNull()
        assertTrue(error.toString(), error is StringIndexOutOfBoundsException || error is IllegalArgumentException)
    }

    @Test
    fun lessonAnswersStartsTheDrillOnceACountIsPicked() {
        val page = learning("课堂答题")
        val entry = findView(page.window.decorView, LessonAnsView::class.java)!!
        entry.binding.computeStart.performClick()
        assertNull(shadowOf(page).nextStartedActivity)

        entry.binding.computeTwenty.performClick()
        assertEquals(View.VISIBLE, entry.binding.twentyCheck.visibility)
        assertEquals(View.GONE, entry.binding.tenCheck.visibility)
        entry.binding.computeStart.performClick()
        val drill = startNext(page, ComputeQuestionActivity::class.java)

        // kind, count and background go under one hidden key: the background (a string) is kept, so the drill deals its
        // default ten sums of the first kind (addition)
        val sums = drill.findViewById<RecyclerView>(R.id.recycler_view)
        sums.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        sums.layout(0, 0, 1080, 4000)
        assertEquals(10, sums.adapter!!.itemCount)
        val row = sums.findViewHolderForAdapterPosition(0)!!.itemView
        val (first, second) = row.findViewById<TextView>(R.id.brains_question).text.split(" + ", " =").map { it.trim() }
        val answer = row.findViewById<EditText>(R.id.brains_answer)
        answer.setText((first.toInt() + second.toInt()).toString())
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        sums.layout(0, 0, 1080, 4000)
        assertEquals("✓", sums.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.brains_mark).text.toString())
    }

    @Test
    fun theKnowledgeQuizPlaysAKeptRunAndKeepsItsScore() {
        val context = RuntimeEnvironment.getApplication()
        // with nothing kept, the quiz reads its questions from an asset whose name is hidden
        assertTrue(runCatching { learning("知识问答") }.exceptionOrNull() is java.io.IOException)

        val questions = arrayListOf(
            CommonSense("太阳从哪边升起", "东", "西", "南", "北", "东", "日出东方"),
            CommonSense("一年有几个季节", "两个", "三个", "四个", "五个", "四个", "春夏秋冬"),
        )
        KvStore.getInstance2(context).putString("", Gson().toJson(CommonTest(0, 0, questions)))
        val page = learning("知识问答")
        val quiz = findView(page.window.decorView, KnowledgeQuizView::class.java)!!
        assertEquals("太阳从哪边升起", quiz.findViewById<TextView>(R.id.brains_question).text.toString())
        quiz.findViewById<View>(R.id.brains_item1).performClick()
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.brains_item1_click).visibility)
        quiz.findViewById<View>(R.id.brains_next).performClick()
        assertEquals("一年有几个季节", quiz.findViewById<TextView>(R.id.brains_question).text.toString())
        quiz.findViewById<View>(R.id.brains_item2).performClick()

        // leaving the page keeps the run: one right of two answered
        (quiz.parent as android.view.ViewGroup).removeView(quiz)
        val kept = Gson().fromJson(KvStore.getInstance2(context).getString("", ""), CommonTest::class.java)
        assertEquals(listOf(1, 2), listOf(kept.correctNumber, kept.ansNumber))
    }

    @Test
    fun theReadingWrappersHostTheirPagesWithTheLookTheyAreGiven() {
        for ((entry, type, colour) in listOf(
            Triple("阅读器", BestBookReaderFragment::class.java, 0xFFFFF8E1.toInt()),
            Triple("闲读区", BrowseBlissFragment::class.java, 0xFFE8F5E9.toInt()),
            Triple("错题书", WrongBookFragment::class.java, 0xFFFCE4EC.toInt()),
        )) {
            val page = learning(entry)
            val hosted = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single()
            assertEquals(type, hosted.javaClass)
            assertEquals(colour, (hosted.requireView().background as GradientDrawable).colors!![0])
        }
    }
}
