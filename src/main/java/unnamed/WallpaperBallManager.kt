package unnamed

import android.app.WallpaperManager
import android.content.Context
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

/** The live wallpaper's ball: the one chosen now, whether the app's wallpaper is set, and the screen a ball opens. */
object WallpaperBallManager {

    /** A ball the wallpaper shows: its name and its picture. */
    class Ball(val name: String, val img: Int)

    /** Nothing in the app chooses a ball, so there is none and it never changes: the renderer shows its default ball. */
    fun getCurrentBall(): Ball? = null

    fun consumeBallChanged(): Boolean = false

    /** Whether the live wallpaper set now is the app's own. */
    fun ensureWallpaperEnabled(): Boolean {
        val info = WallpaperManager.getInstance(LingDongSdk.getApplication()).wallpaperInfo
        return info?.serviceName == LingDongWallpaperService::class.java.name
    }

    /** A ball opens the app as every outside entry of the module does: its launcher screen, in a new task. */
    fun launchBallActivity(context: Context, clearTask: Boolean) {
        LingDongStartModule.getInstance().getStartIntent(clearTask)?.let { context.startActivity(it) }
    }
}
