package com.ju.lang

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The zero-purchase funnel's round (its activity shows the steps once the ad SDK runs): each stage picks another product
 * of the catalogue that this round has not picked, and the summary goes on by itself when its countdown ends. The offer step
 * (`TorreRixZeroPurchaseFirstDialog`) formats its clock with a hidden pattern and cannot open.
 */
@RunWith(RobolectricTestRunner::class)
class ZeroPurchaseDialogsTest {

    @Before
    fun newRound() {
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = 3
        TorreRixZeroPurchaseData.currentList.clear()
        TorreRixZeroPurchaseData.reInitRandomList()
    }

    private fun show(step: Fragment) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
    }

    @Test
    fun roundSummaryShowsEachPickedProductAndLetsTheUserGoOn() {
        val first = TorreRixZeroPurchaseData.getRandomProduct()
        val second = TorreRixZeroPurchaseData.getRandomProduct()
        assertEquals(listOf(first, second), TorreRixZeroPurchaseData.currentList)
        assertEquals(TorreRixZeroPurchaseData.productList.size - 2, TorreRixZeroPurchaseData.randomList.size)

        var goOn = 0
        val summary = TorreRixZeroPurchaseThirdDialog({ goOn++ }, {})
        show(summary)
        val binding = summary.binding as JlZeroPurchaseThirdDialogBinding
        assertEquals(View.VISIBLE, binding.continues.visibility)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, goOn)
    }
}
