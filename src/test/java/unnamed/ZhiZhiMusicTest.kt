package unnamed

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertArrayEquals

@RunWith(RobolectricTestRunner::class)
class ZhiZhiMusicTest {
    private val rain = Music("Rain", "Soft rain", "", "file:///rain.mp3")
    private val waves = Music("Waves", "Sea waves", "", "file:///waves.mp3")

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** From the launcher: home, its "Settings, payment and Wi-Fi" entry; the player sits on that page. */
    @Test
    fun thePlayerOnItsPageTakesThePageThemeAndStaysHiddenWhileNoTrackListArrives() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.BLUE))
        val home = Robolectric.buildActivity(ComponentTabActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper()
        findText(home.window.decorView, "Settings, payment and Wi-Fi")!!.performClick()
        val module = Robolectric.buildActivity(ComponentTabActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        val player = find(module.window.decorView, ZhiZhiMusicView::class.java)!!
        val bar = player.findViewById<View>(R.id.container1)
        // The page's theme #FF5A5F runs into each channel raised by a fifth: red 255, green 108, blue 114.
        assertArrayEquals(intArrayOf(Color.parseColor("#FF5A5F"), Color.rgb(255, 108, 114)), (bar.background as GradientDrawable).colors)
        // The track list comes from the server, offline here: no category page, no track to show.
        assertEquals(View.INVISIBLE, bar.visibility)
        assertNull(player.findViewById<ViewPager2>(R.id.viewPager).adapter)
    }

    @Test
    fun aCategoryPageListsItsTracksAndATapPlaysTheTrackTapped() {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        val played = mutableListOf<Pair<Music, Int>>()
        val pager = ZhiZhiMusicViewPagerAdapter(ZhiZhiMusicViewData()) { music, _, position -> played.add(music to position) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = pager
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        pager.setList(listOf(ZhiZhiMusicData("Sleep", listOf(rain, waves))))
        layOut(list)

        val page = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sleep", page.findViewById<TextView>(R.id.container).text.toString())
        val tracks = page.findViewById<RecyclerView>(R.id.recycler)
        layOut(tracks)
        assertEquals(2, tracks.adapter!!.itemCount)
        val second = tracks.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Waves", second.findViewById<TextView>(R.id.name).text.toString())
        second.findViewById<View>(R.id.btn).performClick()
        assertEquals(listOf(waves to 1), played)
    }

    @Test
    fun theLastPlayedTrackIsRemembered() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertNull(MusicHistoryStore.getLastPlayedMusic(app))
        MusicHistoryStore.saveLastPlayedMusic(app, rain)
        MusicHistoryStore.saveLastPlayedMusic(app, waves)
        assertEquals(waves, MusicHistoryStore.getLastPlayedMusic(app))
    }
}
