package com.torrerix.page_step

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.page_step.adapter.RedBagPickAdapter
import com.torrerix.page_step.databinding.CommonSdkFragmentGameTimeBinding
import com.torrerix.page_step.databinding.CommonSdkFunFragmentCrashRedPacketBinding
import com.torrerix.page_step.databinding.CommonSdkFunFragmentSignInBinding
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.dialog.CrashCountDownDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.RedBagPickEndDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.fragment.CrashRedPacketFragment
import com.torrerix.page_step.fragment.GameTimeFragment
import com.torrerix.page_step.fragment.SignInFragment
import com.torrerix.page_step.fragment.StepViewFragment
import com.torrerix.page_step.databinding.CommonSdkStepViewFragmentBinding
import com.torrerix.component.dialog.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore

/** The step module's small reward pages, each opened by its page URL as the step page's entries open them. */
@RunWith(RobolectricTestRunner::class)
class StepRewardsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** The store lives on between tests: each starts with it empty, as on a first launch. */
    @After
    fun closePages() = StepPages.closeAll()

    @Before
    fun emptyTheStore() {
        KvStore.getInstance2(context).clearAll()
    }

    @Test
    fun signInPageShowsTheSevenDaysUnsigned() {
        val page = StepPages.open(StepPages.url(SignInFragment::class.java.name, "")) as SignInFragment
        val binding = page.binding as CommonSdkFunFragmentSignInBinding
        val days = listOf(binding.day1, binding.day2, binding.day3, binding.day4, binding.day5, binding.day6, binding.day7)
        assertEquals((1..7).map { it.toString() }, days.map { (it as CommonSdkFunIncludeSignInBinding).dayText.text.toString() })
        assertTrue(days.all { it.redPackImage.visibility == View.VISIBLE })
    }

    @Test
    fun stepCardAsksForTheActivityPermissionBeforeCounting() {
        val page = StepPages.open(StepPages.tapEntry("Step count card")) as StepViewFragment
        val binding = page.binding as CommonSdkStepViewFragmentBinding
        assertEquals(0, page.parentFragmentManager.fragments.count { it is PermissionRequestDialog })

        binding.stepPermission.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.parentFragmentManager.fragments.count { it is PermissionRequestDialog })
    }

    @Test
    fun countdownChestGivesItsRewardThenLocksUntilTheCountdownEnds() {
        val url = StepPages.tapEntry("Countdown chest")
        assertEquals(CrashRedPacketFragment::class.java.name, android.net.Uri.parse(url).host)
        val page = StepPages.open(url)
        val binding = (page as CrashRedPacketFragment).binding as CommonSdkFunFragmentCrashRedPacketBinding

        binding.chestIv.performClick()
        ShadowLooper.idleMainLooper()
        val rewardDialog = ShadowDialog.getLatestDialog()
        assertTrue(rewardDialog is CrashCountDownDialog)
        (rewardDialog as CrashCountDownDialog).binding.certain.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(rewardDialog.isShowing)

        // Counting down: a second tap asks for nothing and opens no new dialog.
        binding.chestIv.performClick()
        ShadowLooper.idleMainLooper()
        assertSame(rewardDialog, ShadowDialog.getLatestDialog())
        // Lets the refusal's toast end, so that later toasts show.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun playTimeRedPacketOpensOnceItsTimeIsReached() {
        // 400 seconds played today: the 5-minute red packet is reached, the 15-minute one is not.
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        val binding = playTimePageAt400Seconds(today)

        binding.min15.performClick()
        assertEquals(400, KvStore.getInstance2(context).getInt("" + today, 0))

        binding.min5.performClick()
        val taken = KvStore.getInstance2(context).getString("" + today, "")!!
        assertTrue(taken, taken.contains("\"MINUTE_5\":true"))
        assertTrue(taken, taken.contains("\"MINUTE_15\":false"))
    }

    @Test
    fun playTimeRewardButtonKeepsTheClaimedRedPackets() {
        // 400 seconds played today: the reward button claims the 5-minute red packet, which stays claimed.
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        val binding = playTimePageAt400Seconds(today)

        binding.reward.performClick()
        val taken = KvStore.getInstance2(context).getString("" + today, "")!!
        assertTrue(taken, taken.contains("\"MINUTE_5\":true"))
        assertTrue(taken, taken.contains("\"MINUTE_15\":false"))
    }

    @Test
    fun redBagPickEndsWhenEveryPairIsTurnedUp() {
        val dialog = RedBagPickDialog(context)
        dialog.show()
        ShadowLooper.idleMainLooper()
        val recycler = dialog.binding.pickRecycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 1920)
        val adapter = recycler.adapter as RedBagPickAdapter
        assertEquals(12, adapter.itemCount)
        assertEquals(listOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6), adapter.items.map { it.type }.sorted())

        for (type in 1..6) {
            adapter.items.withIndex().filter { it.value.type == type }.forEach { card ->
                turnUp(recycler, card.index)
            }
        }
        assertTrue(adapter.items.all { it.state == 1 })
        assertFalse(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() is RedBagPickEndDialog)
    }

    @Test
    fun redBagPickTurnsBackTwoCardsThatDoNotMatch() {
        val dialog = RedBagPickDialog(context)
        dialog.show()
        ShadowLooper.idleMainLooper()
        val recycler = dialog.binding.pickRecycler
        val adapter = recycler.adapter as RedBagPickAdapter
        val first = 0
        val other = adapter.items.indexOfFirst { it.type != adapter.items[first].type }

        turnUp(recycler, first)
        turnUp(recycler, other)
        assertTrue(adapter.items.all { it.state == 0 })
        assertTrue(dialog.isShowing)
        val card = recycler.findViewHolderForAdapterPosition(first)!!.itemView as DoubleSidedCard
        assertEquals(View.VISIBLE, card.visibility)
    }

    @Test
    fun wheelTurnsFromItsCentreAndReportsTheEndOfTheTurn() {
        var turned = 0
        val dialog = WheelTurnDialog(context, StepViewData()) { turned++ }
        dialog.show()
        ShadowLooper.idleMainLooper()
        val recycler = dialog.binding.wheelRecycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(9, recycler.adapter!!.itemCount)

        // A cell beside the centre does nothing; the centre starts the turn, which ends on the wheel's target.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_wheel).performClick()
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0, turned)
        recycler.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.item_wheel).performClick()
        assertFalse(dialog.binding.closeButton.isEnabled)
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, turned)
        assertTrue(dialog.binding.closeButton.isEnabled)
    }

    @Test
    fun wheelFrameTakesTheWidthOfTheWheelCells() {
        val dialog = WheelTurnDialog(context, StepViewData()) {}
        dialog.show()
        val recycler = dialog.binding.wheelRecycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        val cellWidth = recycler.layoutManager!!.findViewByPosition(0)!!.measuredWidth

        // The frame is drawn over the current cell, at the width the dialog gave the wheel.
        var frame: Rect? = null
        dialog.binding.turnWheel.draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
                frame = Rect(dst)
            }
        })
        assertEquals(cellWidth, frame!!.width())
    }

    private fun playTimePageAt400Seconds(today: Long): CommonSdkFragmentGameTimeBinding {
        KvStore.getInstance2(context).putInt("" + today, 400)
        val page = StepPages.open(StepPages.url(GameTimeFragment::class.java.name, "")) as GameTimeFragment
        // The page keeps counting while it shows, under the same store key: the test sets the played time again.
        KvStore.getInstance2(context).putInt("" + today, 400)
        return page.binding as CommonSdkFragmentGameTimeBinding
    }

    private fun turnUp(recycler: RecyclerView, position: Int) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 1920)
        val card = recycler.findViewHolderForAdapterPosition(position)!!.itemView as DoubleSidedCard
        assertNotNull(card)
        card.performClick()
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
}
