package com.torrerix.component

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.activity.GreetingCommonTempleActivity
import com.torrerix.component.activity.SimpleWebActivity
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.ThreeImgEntryView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import com.torrerix.education.monthAfterStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore
import unnamed.StringCipher

/** The component page's widgets, each reached from the launcher (home, then "Tools and games"). */
@RunWith(RobolectricTestRunner::class)
class ComponentWidgetsTest {
    private lateinit var page: ComponentTabActivity

    @Before
    fun openTheComponentPage() {
        KvStore.getInstance2(RuntimeEnvironment.getApplication()).clearAll()
        val intent = Intent().putExtra("", "page://com.torrerix.component.fragment.JsonPageFragment?=component")
        page = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
    }

    private fun <T : View> widget(type: Class<T>): T = find(page.window.decorView, type)!!

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Lets the screen draw a frame, so that lists lay out their latest items. */
    private fun frame() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun tapItem(list: RecyclerView, position: Int) {
        frame()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    @Test
    fun drinkingCupsCountsWaterAndChangingThePlanStartsTheDayAgain() {
        val drink = widget(WalkEasilyDrinkView::class.java)
        val cups = drink.findViewById<RecyclerView>(R.id.drink_recycler)
        assertEquals(6, cups.adapter!!.itemCount)
        // Only the next cup can be drunk: the third one first does nothing.
        tapItem(cups, 2)
        assertEquals("0/1200", text(drink, R.id.drink_have))
        tapItem(cups, 0)
        tapItem(cups, 1)
        assertEquals("400/1200", text(drink, R.id.drink_have))

        drink.findViewById<View>(R.id.drink_changePlan).performClick()
        val plan = ShadowDialog.getLatestDialog() as WalkEasilyDrinkChangePlanDialog
        plan.findViewById<View>(R.id.changePlan_cup_plus).performClick()
        plan.findViewById<View>(R.id.changePlan_ml_plus).performClick()
        plan.findViewById<View>(R.id.changePlan_bt).performClick()
        assertEquals("0/1750", text(drink, R.id.drink_have))
        assertEquals(7, cups.adapter!!.itemCount)
    }

    // A count kept from an earlier day (no date of today kept) is dropped when the page opens again: the label shows the
    // day's fresh plan, and the first cup is the one to drink
    @Test
    fun drinkingStartsAfreshOnANewDay() {
        KvStore.getInstance2(RuntimeEnvironment.getApplication()).putInt(StringCipher.encrypt(""), 400)
        val intent = Intent().putExtra("", "page://com.torrerix.component.fragment.JsonPageFragment?=component")
        val again = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val drink = find(again.window.decorView, WalkEasilyDrinkView::class.java)!!
        assertEquals("0/1200", text(drink, R.id.drink_have))
        tapItem(drink.findViewById(R.id.drink_recycler), 0)
        assertEquals("200/1200", text(drink, R.id.drink_have))
    }

    // The history steps one calendar month each way, also from a month's first or last day
    @Test
    fun drinkingHistoryStepsOneCalendarMonth() {
        val model = WalkEasilyDrinkViewModel()
        val shown = { model.getSelectedMillis() }
        assertEquals(Calendar.FEBRUARY, monthAfterStep(1, Calendar.MARCH, model.getSelectedDate(), shown) { model.prevMonth() })
        assertEquals(Calendar.FEBRUARY, monthAfterStep(31, Calendar.JANUARY, model.getSelectedDate(), shown) { model.nextMonth() })
    }

    @Test
    fun drinkingPlanKeepsItsBounds() {
        val drink = widget(WalkEasilyDrinkView::class.java)
        drink.findViewById<View>(R.id.drink_changePlan).performClick()
        val plan = ShadowDialog.getLatestDialog() as WalkEasilyDrinkChangePlanDialog
        repeat(12) { plan.findViewById<View>(R.id.changePlan_cup_plus).performClick() }
        repeat(25) { plan.findViewById<View>(R.id.changePlan_ml_min).performClick() }
        assertEquals("10", text(plan.window!!.decorView, R.id.changePlan_cup_number))
        assertEquals("50", text(plan.window!!.decorView, R.id.changePlan_ml_number))
    }

    @Test
    fun drinkingHistoryIsOpenedWithTheWidgetsData() {
        val drink = widget(WalkEasilyDrinkView::class.java)
        drink.findViewById<View>(R.id.drink_history).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(WalkEasilyDrinkActivity::class.java.name, started.component!!.className)
        assertEquals("#FF2E7D5B", (started.getSerializableExtra("") as WalkEasilyDrinkViewData).themeColor)
    }

    @Test
    fun bmiWaitsForBothHeightAndWeight() {
        val bmi = widget(WalkEasilyBMIView::class.java)
        bmi.findViewById<EditText>(R.id.walk_bmi_height).setText("170")
        // Without a weight nothing is computed or shown.
        assertEquals("", text(bmi, R.id.walk_bmi_bmi))
        // Only digits and dots are taken.
        bmi.findViewById<EditText>(R.id.walk_bmi_height).setText("1a7b0")
        assertEquals("170", text(bmi, R.id.walk_bmi_height))
    }

    @Test
    fun scoreboardNeedsTeamNamesThenKeepsTheScore() {
        val board = widget(WinScoreKeepingView::class.java)
        val start = board.findViewById<View>(R.id.win_score_keeping_start)
        // Without team names the match does not start, and no point counts.
        start.performClick()
        board.findViewById<View>(R.id.win_score_keeping_group1_plus).performClick()
        assertEquals("", text(board, R.id.win_score_keeping_group1_one_score_text))

        board.findViewById<EditText>(R.id.win_score_keeping_group1).setText("Red")
        board.findViewById<EditText>(R.id.win_score_keeping_group2).setText("Blue")
        start.performClick()
        repeat(12) { board.findViewById<View>(R.id.win_score_keeping_group1_plus).performClick() }
        board.findViewById<View>(R.id.win_score_keeping_group2_plus).performClick()
        board.findViewById<View>(R.id.win_score_keeping_group2_minus).performClick()
        board.findViewById<View>(R.id.win_score_keeping_group2_minus).performClick()
        assertEquals("1", text(board, R.id.win_score_keeping_group1_ten_score_text))
        assertEquals("2", text(board, R.id.win_score_keeping_group1_one_score_text))
        assertEquals("0", text(board, R.id.win_score_keeping_group2_one_score_text))

        // A second tap on start asks before leaving the match.
        start.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is WinScoreKeepingExistDialog)
    }

    @Test
    fun matchTimerShowsItsTimeInThePageColourAndItsBackButtonClosesTheScreen() {
        val timer = widget(WinScoreKeepingTimerView::class.java)
        val time = timer.findViewById<TextView>(R.id.win_score_keeping_tab_timer)
        assertEquals(Color.parseColor("#FF2E7D5B"), time.currentTextColor)

        // Start, a few seconds, then reset: the time is written in the hidden format (""), so it reads "" throughout.
        timer.findViewById<View>(R.id.win_score_keeping_tab_start).performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        timer.findViewById<View>(R.id.win_score_keeping_tab_fresh).performClick()
        assertEquals("", time.text.toString())

        timer.findViewById<View>(R.id.win_score_keeping_tab_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun gomokuGuideOpensAGuidePage() {
        val guide = widget(StepFiveGuideView::class.java)
        val entries = guide.findViewById<RecyclerView>(R.id.step_guide_recycler)
        assertEquals(5, entries.adapter!!.itemCount)
        tapItem(entries, 0)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(StepFiveGuideActivity::class.java.name, started.component!!.className)
        val guidePage = Robolectric.buildActivity(StepFiveGuideActivity::class.java, started).setup().get()
        assertEquals(View.VISIBLE, guidePage.findViewById<View>(R.id.activity_step_five_guide_content).visibility)
        assertEquals(View.GONE, guidePage.findViewById<View>(R.id.activity_step_five_guide_webview).visibility)
    }

    @Test
    fun entryTilesOpenTheirPages() {
        val tiles = widget(ThreeImgEntryView::class.java)
        tiles.findViewById<View>(R.id.img2).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, started.component!!.className)
        assertEquals("page://com.torrerix.component.fragment.JsonPageFragment?=traffic", started.getStringExtra(""))
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun bannersTurnWithTheArrowAndATapOpensTheShownBannersPage() {
        val banners = widget(BannerTurnView::class.java)
        val banner = banners.binding.banner
        assertEquals(2, banner.realCount)
        val first = banner.currentItem
        banners.binding.up.performClick()
        assertEquals(first + 1, banner.currentItem)
        frame()
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.findViewById<View>(R.id.middle_iv).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, started.component!!.className)
        assertEquals("page://com.torrerix.component.fragment.JsonPageFragment?=education", started.getStringExtra(""))
    }

    @Test
    fun plainWebPageLoadsTheAddressItIsGiven() {
        val intent = Intent(page, SimpleWebActivity::class.java).putExtra("", "https://example.org/guide")
        val web = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        assertEquals("https://example.org/guide", shadowOf(view).lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
    }

    @Test
    fun greetingTemplateScreenOpenedWithoutATemplateShowsItsEmptyPage() {
        val screen = Robolectric.buildActivity(GreetingCommonTempleActivity::class.java, Intent()).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.scView).visibility)
        assertEquals("", screen.findViewById<TextView>(R.id.tv1).text.toString())
    }
}
