package unnamed

import android.app.Application
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class ZhiZhiMusicTest {
    private val rain = Music("Rain", "Soft rain", "", "file:///rain.mp3")
    private val waves = Music("Waves", "Sea waves", "", "file:///waves.mp3")

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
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
