package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.page_step.data.RewardData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeAndRewardTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aPageBackgroundIsTheGradientOfItsTwoColoursOrStaysAsItWas() {
        val page = View(context)
        ThemeApplier2.applyTheme(BaseJsonViewData().apply { bgColorStart = "#FF0000"; bgColorEnd = "#0000FF" }, page)
        val gradient = page.background as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), gradient.colors)
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, gradient.orientation)

        val plain = View(context).apply { setBackgroundColor(Color.GREEN) }
        ThemeApplier2.bind(BaseJsonViewData().apply { bgColorStart = "#FF0000" }, plain)
        assertTrue(plain.background is ColorDrawable)
    }

    @Test
    fun rewardsAreShownInUnitsOfTenThousandAndTheTotalIsKept() {
        val model = RewardViewModel()
        val reward = RewardData().apply { data = RewardData.Data().apply { integral = RewardData.Integral().apply { point = 25000f; optionPoint = 500f } } }
        assertEquals(2.5f, model.pointRatio(reward), 1e-6f)
        assertEquals(0.05f, model.optionPointRatio(reward), 1e-6f)
        assertEquals(0f, model.pointRatio(null), 0f)

        model.setTotalPoint(12.5f, context)
        assertEquals(12.5f, RewardViewModel().getTotalPoint(context), 0f)
    }
}
