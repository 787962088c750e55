package unnamed

import android.graphics.Paint
import android.graphics.Rect

object TextMeasurer {
    fun measure(paint: Paint, text: String): Rect {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }
}
