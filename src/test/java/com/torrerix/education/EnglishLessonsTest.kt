package com.torrerix.education

import android.view.View
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class EnglishLessonsTest {
    @Test
    fun eachEntryStartsItsLessonWithTheLookAndTheLessonStopsAtItsHiddenQuestionAsset() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "英语学习")
        val lessons = listOf(
            R.id.footEnglishRoot to StepByEnglishActivity::class.java,
            R.id.translateRoot to ComponentTranslateActivity::class.java,
            R.id.fillBlankRoot to ComponentClozeQuestionActivity::class.java
        )
        for ((entry, screen) in lessons) {
            page.window.decorView.findViewById<View>(entry).performClick()
            val intent = shadowOf(page).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals("#FF3F51B5", (intent.getSerializableExtra("") as StepByEnglishViewData).themeColor)

            // The screen's data binding is made (through the education mapper) and its view model set; then the sentences
            // and distractor words are read from assets whose names are hidden (""), so the screen stops there
            assertThrows(FileNotFoundException::class.java) { Robolectric.buildActivity(screen, intent).setup() }
        }
    }
}
