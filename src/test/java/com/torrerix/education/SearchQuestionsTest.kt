package com.torrerix.education

import android.view.View
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBinding
import com.torrerix.education.dialog.AuthenticationResultDialog
import com.torrerix.education.dialog.StartAuthenticationDialog
import com.torrerix.education.view.SearchQuestionsView
import com.torrerix.education.viewmodel.SearchViewModel
import com.torrerix.component.util.SearchConvertUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun theTextSearchSendsALatexQuestionAsAPlainExpression() {
        assertEquals("sqrt((1)/(4)) × 8 ÷ 2 ≥ π", SearchConvertUtil.convertLatexToSimpleExpression("\\sqrt{\\frac{1}{4}} \\times 8 \\div 2 \\geq \\pi"))
        assertEquals("(x^2+1)/(2)", SearchConvertUtil.convertLatexToSimpleExpression("$\\dfrac{x^{2}+1}{2}$"))
    }

    @Test
    fun thePhotoResultShowsTheAnswerThatArrivesAfterItIsBound() {
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        val result = EducationFragmentPhotoSearchSuccessBinding.inflate(host.layoutInflater)
        val model = SearchViewModel()
        result.viewModel = model
        result.lifecycleOwner = host
        result.executePendingBindings()

        model.setResult("x = 4")
        ShadowLooper.idleMainLooper()
        result.executePendingBindings()

        assertEquals("x = 4", result.answerText.text.toString())
    }
}
