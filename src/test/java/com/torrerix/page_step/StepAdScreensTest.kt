package com.torrerix.page_step

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.gson.Gson
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.fragment.FloatingRedPacketFragment
import com.torrerix.page_step.fragment.RedPackClickListener
import com.torrerix.page_step.fragment.StepFragment
import com.torrerix.page_step.fragment.TabPayoutsFragment
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.torrerix.component.dialog.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.KvStore
import unnamed.RewardViewModel
import unnamed.ShakeHelper

/** The step screens that show rewarded videos (VideoUtils, on the ad SDK), each reached from the launcher's step page. */
@RunWith(RobolectricTestRunner::class)
class StepAdScreensTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** A first launch whose sign-in prompt was already shown today (the prompt parses a hidden colour, ""). */
    @After
    fun closePages() = StepPages.closeAll()

    @Before
    fun firstLaunchPromptedToday() {
        KvStore.getInstance2(context).clearAll()
        SignInViewmodel().markSignedInToday(context)
        // a fresh app process remembers no tap (the pages refuse a second tap within half a second)
        ShakeHelper::class.java.getDeclaredField("lastDoubleClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun walkAndEarnHomeShowsTheWalkerAndCountsAWatchedVideoTowardTheDayCap() {
        val page = StepPages.open(StepPages.tapEntry("Step money: walk and earn")) as StepFragment
        val binding = page.binding as CommonSdkStepFragmentStepBinding
        assertEquals(View.VISIBLE, binding.middleMan.visibility)
        assertEquals(View.GONE, binding.middleRedBag.visibility)
        assertEquals(View.VISIBLE, binding.countPermission.visibility)

        binding.getCrash.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, RewardViewModel().getSavedTime(context))
    }

    @Test
    fun guessTheSongHomeOpensTheSongGameInThePageColours() {
        val page = StepPages.open(StepPages.tapEntry("Step money: guess the song")) as StepFragment
        val binding = page.binding as CommonSdkStepFragmentStepBinding
        assertEquals(View.VISIBLE, binding.startGuess.visibility)
        assertEquals(View.GONE, binding.middleMan.visibility)

        binding.startGuess.performClick()
        val songIntent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(AudioActivity::class.java.name, songIntent.component!!.className)
        val passed = Gson().fromJson(songIntent.getStringExtra(""), StepViewData::class.java)
        assertEquals(3, passed.isMan)

        val songGame = Robolectric.buildActivity(AudioActivity::class.java, songIntent).setup().get()
        ShadowLooper.idleMainLooper()
        val songBinding = songGame.binding as CommonSdkAuidoActivityAudioBinding
        assertTrue(songBinding.root.background is GradientDrawable)
        assertEquals(-1, songGame.currentIndex)

        songBinding.crashOut.performClick()
        assertEquals(PayoutsActivity::class.java.name, shadowOf(songGame).nextStartedActivity.component!!.className)
    }

    @Test
    fun redBagPairsHomeShowsTheRedBagThatOpensThePairsGame() {
        val page = StepPages.open(StepPages.tapEntry("Step money: red bag pairs")) as StepFragment
        val binding = page.binding as CommonSdkStepFragmentStepBinding
        assertEquals(View.VISIBLE, binding.middleRedBag.visibility)
        assertEquals(View.GONE, binding.middleMan.visibility)

        binding.middleRedBag.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RedBagPickDialog)
    }

    @Test
    fun floatingRedPacketOffersItsRewardForAVideo() {
        val page = StepPages.open(StepPages.tapEntry("Floating red packet")) as FloatingRedPacketFragment
        val binding = page.binding as CommonSdkFunFragmentFloatingRedPacketBinding

        binding.redPackIv.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("RedPacketRewardDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
    }

    @Test
    fun withdrawTabOpensTheWithdrawPageWithItsRedPacket() {
        val url = StepPages.tapEntry("Withdraw tab")
        val page = StepPages.open(url) as TabPayoutsFragment
        val binding = page.binding as CommonSdkViewTabPayoutsFragmentBinding

        binding.crashOut.performClick()
        val payouts = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, payouts.component!!.className)
        assertTrue(Gson().fromJson(payouts.getStringExtra(""), StepViewData::class.java).crashUrl.isNullOrEmpty())
    }

    /** RedPackClickListener (nothing sets it on a view yet): the step home's count button, with a toast before counting. */
    @Test
    fun stepCountListenerAsksForThePermissionFirstThenCountsWithAToast() {
        val page = StepPages.open(StepPages.tapEntry("Step money: walk and earn")) as StepFragment
        val binding = page.binding as CommonSdkStepFragmentStepBinding
        val listener = RedPackClickListener(page)

        listener.onClick(binding.countPermission)
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.parentFragmentManager.fragments.count { it is PermissionRequestDialog })
        assertEquals(null, ShadowToast.getLatestToast())

        // granted: the toast, then counting, which asks for the step sensor by a hidden service name ("") and gets none
        shadowOf(context).grantPermissions("")
        val stop = runCatching { listener.onClick(binding.countPermission) }.exceptionOrNull()
        assertTrue(stop is NullPointerException)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(1, page.parentFragmentManager.fragments.count { it is PermissionRequestDialog })
    }
}
