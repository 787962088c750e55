/*
 * Base for wallpaper effects that draw the currently selected ball, with subclasses doing the
 * painting in drawBall. draw and handleTouch both store the latest y in offsetY before anything is
 * drawn. draw returns false when no bitmap is available. The bitmap is decoded from getLayer's
 * resource on first use or after WallpaperBallManager reports a change, and destroy drops both the
 * engine and the bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.R
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

abstract class WallpaperBallRenderer : WallpaperEffect {

    var resId = 0
    var engine: LingDongWallpaperService.WallpaperEngine? = null

    private var bitmap: Bitmap? = null

    var offsetY = 0f
    var scale = 0f
    var frame = 0

    override fun getDescription(): String {
        return WallpaperBallManager.getCurrentBall()?.name ?: StringDecoder.encrypt("")
    }

    override fun getLayer(): Int {
        // Falls back to the bundled mipmap when no ball is current.
        return WallpaperBallManager.getCurrentBall()?.img ?: R.mipmap.wallpaper_ball_wx
    }

    override fun attach(engine: LingDongWallpaperService.WallpaperEngine) {
        this.engine = engine
    }

    override fun update() {
        WallpaperBallManager.launchBallActivity(LingDongSdk.getApplication(), false)
    }

    override fun destroy() {
        engine = null
        bitmap = null
    }

    override fun draw(canvas: Canvas, y: Float): Boolean {
        offsetY = y
        val bitmap = loadBitmap()
        if (bitmap != null) {
            drawBall(canvas, bitmap!!)
        }
        return bitmap != null
    }

    override fun handleTouch(y: Float): Boolean {
        offsetY = y
        return true
    }

    abstract fun drawBall(canvas: Canvas, bitmap: Bitmap)

    open fun loadBitmap(): Bitmap? {
        if (!WallpaperBallManager.ensureWallpaperEnabled()) {
            return null
        }
        // Because of the short-circuiting ||, consumeBallChanged is not called while no bitmap is
        // cached.
        if ((bitmap == null || WallpaperBallManager.consumeBallChanged())) {
            bitmap = BitmapFactory.decodeResource(LingDongSdk.getApplication().resources, getLayer())
            EventReporter4.reportState(StringDecoder.encrypt(""), getDescription(), getName() + StringDecoder.encrypt(""))
        }
        return bitmap
    }
}
