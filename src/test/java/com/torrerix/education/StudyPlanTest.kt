package com.torrerix.education

import android.content.Intent
import android.view.View
import com.torrerix.component.data.BaseEventData
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.torrerix.education.dialog.StudyPlanDateDialog
import com.torrerix.education.dialog.StudyPlanStateDialog
import com.torrerix.education.view.StudyPlanView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.KvStore

@RunWith(RobolectricTestRunner::class)
class StudyPlanTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun aPlanIsFilledFromTheLauncherButItsHiddenStateNamesLeaveItUnsaved() {
        val page = openJobPage("Study plans")
        val view = findView(page.window.decorView, StudyPlanView::class.java)!!
        view.findViewById<View>(R.id.tvAddNow)!!.performClick()
        val add = ShadowDialog.getLatestDialog() as StudyPlanAddDialog
        add.binding.edTitle.setText("Read two chapters")

        add.binding.edDate.performClick()
        val date = ShadowDialog.getLatestDialog() as StudyPlanDateDialog
        date.binding.datePicker.updateDate(2027, 4, 20)
        date.binding.complete.performClick()
        assertEquals("2027520", add.binding.edDate.text.toString())

        add.binding.edComplete.performClick()
        val state = ShadowDialog.getLatestDialog() as StudyPlanStateDialog
        assertEquals(2, state.binding.completeWheel.data.size)
        state.binding.completeWheel.setSelectedItemPosition(1)
        state.binding.complete.performClick()

        add.binding.tvAddNow.performClick()
        assertTrue(add.isShowing)
        assertEquals("", KvStore.getInstance2(page).getString("", ""))
    }

    @Test
    fun theMorePlansScreenEmptiesItsListWhenTheKeptPlansAreGone() {
        val app = RuntimeEnvironment.getApplication()
        KvStore.getInstance2(app).putString("", """[{"planTitle":"Read","planDate":"2027520","planState":"done"}]""")
        val look = StudyPlanViewData().apply { bgImgUrl = "https://example.org/bg.png" }
        val screen = Robolectric.buildActivity(StudyPlanMoreActivity::class.java,
            Intent(app, StudyPlanMoreActivity::class.java).putExtra("", look)).create()
        val plans = screen.get().binding.planRecycler
        assertEquals(1, plans.adapter!!.itemCount)

        KvStore.getInstance2(app).putString("", "[]")
        EventBus.getDefault().post(BaseEventData(""))
        assertEquals(0, plans.adapter!!.itemCount)
        screen.destroy()
    }
}
