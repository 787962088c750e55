package com.torrerix.education

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.view.IdiomStoreView
import com.torrerix.education.view.XianFengExamComputerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** From the launcher: home → Learning → the education page, whose entries open the jobs' widget pages. */
@RunWith(RobolectricTestRunner::class)
class EducationPageTest {
    private val entries = linkedMapOf(
        "成语诗词分级栏目" to "education_study_column",
        "每日一成语一诗词" to "education_everyday_idiom_poem",
        "成语故事卡片" to "education_idiom_banner",
        "学习报告" to "education_learning_report",
        "我的收藏" to "education_title_collect",
        "先锋练习考试" to "education_xianfeng_exam",
        "计算机考试题库" to "education_computer_exam",
        "成语词典" to "education_idiom_store"
    )

    private fun open(intent: Intent): ComponentTabActivity {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun tap(activity: ComponentTabActivity, text: String): Intent {
        findText(activity.window.decorView, text)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theLearningEntryOpensTheEducationPageAndEachEntryItsWidgetPage() {
        val app = RuntimeEnvironment.getApplication()
        val home = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val educationIntent = tap(home, "Learning")
        assertEquals("page://com.torrerix.component.fragment.JsonPageFragment?=education", educationIntent.getStringExtra(""))

        val education = open(educationIntent)
        assertTrue(education.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>().single().view != null)
        for ((label, page) in entries) {
            assertEquals("page://com.torrerix.component.fragment.JsonPageFragment?=$page", tap(education, label).getStringExtra(""))
        }
        val computerBank = open(tap(education, "计算机考试题库"))
        assertTrue(find(computerBank.window.decorView, XianFengExamComputerView::class.java) != null)
    }

    @Test
    fun theIdiomDictionaryListsTheIdiomsWhoseFieldsAreComplete() {
        val app = RuntimeEnvironment.getApplication()
        val home = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val education = open(tap(home, "Learning"))
        val dictionary = open(tap(education, "成语词典"))

        val store = find(dictionary.window.decorView, IdiomStoreView::class.java)!!
        val adapter = store.binding.idiomRecycler.adapter as IdiomStoreAdapter
        // four characters, with meaning, source and example: the five-character entry and the one without a source are left out
        assertEquals(listOf("画蛇添足", "守株待兔", "一心一意"), adapter.data.map { it.name })
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
