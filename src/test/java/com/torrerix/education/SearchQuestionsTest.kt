package com.torrerix.education

import android.view.View
import com.torrerix.education.dialog.AuthenticationResultDialog
import com.torrerix.education.dialog.StartAuthenticationDialog
import com.torrerix.education.view.SearchQuestionsView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 31, question search: both searches wait behind the real-name check, which is not passed here. */
@RunWith(RobolectricTestRunner::class)
class SearchQuestionsTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theSearchFromTheLauncherAsksForTheRealNameCheckAndStaysClosedWhenItFails() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "拍照搜题")
        val search = findView(page.window.decorView, SearchQuestionsView::class.java)!!

        search.findViewById<View>(R.id.textSearchRoot).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is StartAuthenticationDialog)
        ask.findViewById<View>(R.id.startAuthen).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(ShadowDialog.getLatestDialog() is AuthenticationResultDialog)
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
