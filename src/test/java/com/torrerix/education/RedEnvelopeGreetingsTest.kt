package com.torrerix.education

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedEnvelopeGreetingsTest {
    @Test
    fun offlineThePageSaysSoAndListsNoGreetings() {
        val page = openJobPage("Red-envelope greetings")
        // The greetings come from the server; offline the request fails on a background thread
        var waited = 0
        while (ShadowToast.shownToastCount() == 0 && waited < 100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            waited++
        }
        assertEquals(1, ShadowToast.shownToastCount())
        val kinds = page.window.decorView.findViewById<RecyclerView>(R.id.recycler1)
        assertEquals(0, kinds.adapter!!.itemCount)
    }
}
