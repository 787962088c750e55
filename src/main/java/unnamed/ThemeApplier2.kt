package unnamed

import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/** Dresses a widget's view in its page's theme: the page's background picture behind it. */
object ThemeApplier2 {
    fun setBackgroundColor(data: BaseJsonViewData, view: View) {
        GlideUtils.loadBackground(data.bgImgUrl, view)
    }

    fun apply(data: BaseJsonViewData, view: View) = setBackgroundColor(data, view)

    fun applyTheme(data: BaseJsonViewData, view: View) = setBackgroundColor(data, view)
}
