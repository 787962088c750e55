package unnamed

import android.graphics.Color

/** Colours given as text ("#RRGGBB" or "#AARRGGBB"). */
object ColorUtil {
    /** The colour [color] with its opacity scaled by [alpha] (0 to 1). */
    fun withAlpha(color: String, alpha: Float): Int {
        val parsed = Color.parseColor(color)
        return Color.argb((Color.alpha(parsed) * alpha).toInt(), Color.red(parsed), Color.green(parsed), Color.blue(parsed))
    }
}
