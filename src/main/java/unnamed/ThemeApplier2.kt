package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/**
 * Paints a page's root with the page data's background: its picture when it has one, else the top-to-bottom gradient
 * of its two colours when both are set. Screens call it by several names.
 */
object ThemeApplier2 {
    fun apply(data: BaseJsonViewData, view: View) {
        if (data.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl, view)
        } else if (data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank()) {
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
        }
    }

    fun applyTheme(data: BaseJsonViewData, view: View) = apply(data, view)

    fun applyTo(data: BaseJsonViewData, view: View) = apply(data, view)

    fun bind(data: BaseJsonViewData, view: View) = apply(data, view)

    fun setBackgroundColor(data: BaseJsonViewData, view: View) = apply(data, view)
}
