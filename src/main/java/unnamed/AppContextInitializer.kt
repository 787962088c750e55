package unnamed

import android.content.Context
import android.content.res.Resources

/** Keeps the application's context for the size conversions of the traffic and education views. */
object AppContextInitializer {
    private var context: Context? = null

    private val metrics
        get() = (context?.resources ?: Resources.getSystem()).displayMetrics

    private val density: Float
        get() = metrics.density

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun initialize(context: Context) = init(context)

    fun setup(context: Context) = init(context)

    fun dpToPx(value: Float): Float = value * density

    fun dp(value: Int): Int = (dpToPx(value.toFloat()) + 0.5f).toInt()

    fun dp(value: Float): Int = (dpToPx(value) + 0.5f).toInt()

    fun dp2px(value: Int): Int = dp(value)

    fun sp(value: Float): Int = (value * metrics.scaledDensity + 0.5f).toInt()

    /** dp to px, for the views that convert through an object. */
    val converter: Converter get() = Converter

    object Converter {
        fun toPx(value: Int): Int = dp(value)
    }
}
