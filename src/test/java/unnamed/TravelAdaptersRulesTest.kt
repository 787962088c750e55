package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean
import com.page.travel.bean.LuggageItemBean
import com.page.travel.bean.LuggageItemGroupBean
import com.torrerix.page_travel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the travel lists and the amount keypad, which no screen shows yet. */
@RunWith(RobolectricTestRunner::class)
class TravelAdaptersRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    private fun keypad(typed: MutableList<String>): (String) -> Unit {
        val recyclerView = RecyclerView(context)
        recyclerView.setupKeypad { typed += it }
        val adapter = recyclerView.adapter as BaseQuickAdapter<*, *>
        return { key -> adapter.getOnItemClickListener()!!.onItemClick(adapter, recyclerView, getKeys().indexOf(key)) }
    }

    @Test
    fun theKeypadKeepsTwoDecimalsAndTenCharactersAndDeletesTheLast() {
        val typed = mutableListOf<String>()
        val press = keypad(typed)
        listOf("1", ".", "2", "3", "4", "删除").forEach(press)
        assertEquals(listOf("1", "1.", "1.2", "1.23", "1.23", "1.2"), typed)

        val long = mutableListOf<String>()
        val pressLong = keypad(long)
        repeat(11) { pressLong("9") }
        assertEquals("9999999999", long.last())
    }

    @Test
    fun onlyAUserTapOnALuggageBoxSavesThePiecePacked() {
        val boots = LuggageItemBean("Boots", 0, "7")
        val adapter = LuggageExpandableAdapter(listOf(LuggageItemGroupBean("Shoes", 1, mutableListOf(boots))))
        val group = adapter.getGroupView(0, false, null, parent)
        assertEquals("Shoes（1）", group.findViewById<TextView>(R.id.groupName).text.toString())

        val box = adapter.getChildView(0, 0, true, null, parent).findViewById<CheckBox>(R.id.checkbox)
        box.isChecked = true
        assertTrue(LuggageStore.getLuggageList(context, "7").isEmpty())

        box.isChecked = false
        box.isPressed = true
        box.performClick()
        assertEquals(1, LuggageStore.getLuggageList(context, "7").single().organized)
    }

    @Test
    fun aRecordWithoutARemarkShowsItsNameAndAnOpenDayTurnsItsArrow() {
        val taxi = ChildBean("r1", "p1", "Taxi", "", "12.5", R.mipmap.ic_xiala)
        val dinner = ChildBean("r2", "p1", "Food", "Dinner", "30", R.mipmap.ic_xiala)
        val adapter = TravelRecordsAdapter(listOf(GroupBean("2026.12.15", "42.5", mutableListOf(taxi, dinner))))

        val first = adapter.getChildView(0, 0, false, null, parent)
        assertEquals("Taxi", first.findViewById<TextView>(R.id.tvRemark).text.toString())
        assertEquals("¥12.5", first.findViewById<TextView>(R.id.tvMoney).text.toString())
        val second = adapter.getChildView(0, 1, true, null, parent)
        assertEquals("Dinner", second.findViewById<TextView>(R.id.tvRemark).text.toString())

        val open = adapter.getGroupView(0, true, null, parent)
        assertEquals(0f, open.findViewById<View>(R.id.ivArrow).rotation)
        val closed = adapter.getGroupView(0, false, open, parent)
        assertEquals(180f, closed.findViewById<View>(R.id.ivArrow).rotation)
    }
}
