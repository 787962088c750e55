package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

/** The wallpaper's ball effect: the ball's picture at its full size, centred across the width with its middle at `offsetY`. */
class BallRenderer : WallpaperBallRenderer() {

    init {
        scale = 1f
    }

    override fun getName(): String = javaClass.simpleName

    override fun drawBall(canvas: Canvas, bitmap: Bitmap) {
        frame++
        val width = bitmap.width * scale
        val height = bitmap.height * scale
        val left = (canvas.width - width) / 2
        canvas.drawBitmap(bitmap, null, RectF(left, offsetY - height / 2, left + width, offsetY + height / 2), null)
    }
}
