package unnamed

import android.content.Context
import android.content.res.Resources

/** Density-independent pixels to pixels, on the screen's density. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Density-independent pixels to pixels, on the density of the given context. */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
