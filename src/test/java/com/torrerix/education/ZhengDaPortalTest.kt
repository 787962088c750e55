package com.torrerix.education

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.view.IdiomPlainView
import com.torrerix.education.view.ZhengDaAnswersView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 28, from the launcher: home -> Learning -> the ZhengDa portal; a tile opens the page it names. */
@RunWith(RobolectricTestRunner::class)
class ZhengDaPortalTest {
    @Test
    fun aTileOpensThePageItNamesInTheContentScreen() {
        clearStores()
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "正大题库")
        val portal = findView(page.window.decorView, ZhengDaAnswersView::class.java)!!
        val tiles = portal.findViewById<RecyclerView>(R.id.list)
        tiles.measure(0, 0)
        tiles.layout(0, 0, 1080, 1920)
        assertEquals(2, tiles.adapter!!.itemCount)

        val first = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("每日成语卡", first.findViewById<TextView>(R.id.title).text.toString())
        first.findViewById<android.view.View>(R.id.container).performClick()

        val content = startNext(page, ZhengDaContentActivity::class.java)
        ShadowLooper.idleMainLooper()
        val shown = content.supportFragmentManager.fragments.single() as JsonPageFragment
        assertTrue(findView(shown.requireView(), IdiomPlainView::class.java) != null)
    }
}
