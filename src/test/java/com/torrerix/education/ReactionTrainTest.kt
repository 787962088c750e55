package com.torrerix.education

import android.view.View
import android.widget.TextView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReactionTrainTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theEntryShowsNoTriesYetAndStartsTheTrainingWithItsKind() {
        val page = openJobPage("Reaction training")
        val root = page.window.decorView
        assertEquals("0", root.findViewById<TextView>(R.id.reaction_train_entry_exe_times).text.toString())
        root.findViewById<View>(R.id.reaction_train_entry_start_button).performClick()

        // The grid screen itself stops: it colours each cell with a hidden colour ("" at run time)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(ReactionTrainActivity::class.java.name, started.component!!.className)
        assertEquals(2, (started.getSerializableExtra("") as ReactionTrainViewData).exeType)
    }
}
