/*
 * Contract for a named, layered effect bound to a wallpaper engine, drawn on a Canvas at a
 * vertical position and reacting to touches.
 */
package unnamed

import android.graphics.Canvas

import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

interface WallpaperEffect {
    fun draw(canvas: Canvas, y: Float): Boolean

    fun update()

    fun attach(engine: LingDongWallpaperService.WallpaperEngine)

    fun destroy()

    fun handleTouch(y: Float): Boolean

    fun getLayer():Int

    fun getName():String
    fun getDescription():String
}
