package com.valmefen.dong.wallpaper.service

import android.graphics.Color
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import unnamed.BallRenderer
import unnamed.WallpaperEffect

/** The module's live wallpaper service: its engine runs the ball effect (`unnamed.BallRenderer`) on the wallpaper's surface. */
class LingDongWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine() {
        private val effect: WallpaperEffect = BallRenderer()

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            setTouchEventsEnabled(true)
            effect.attach(this)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) drawFrame(surfaceHolder)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            drawFrame(holder)
        }

        /** A touch moves the ball to its height, then the ball opens the app. */
        override fun onTouchEvent(event: MotionEvent) {
            effect.handleTouch(event.y)
            effect.update()
        }

        override fun onDestroy() {
            effect.destroy()
            super.onDestroy()
        }

        /** One frame: the surface cleared, the ball drawn halfway down. */
        private fun drawFrame(holder: SurfaceHolder) {
            val canvas = holder.lockCanvas() ?: return
            canvas.drawColor(Color.BLACK)
            effect.draw(canvas, canvas.height / 2f)
            holder.unlockCanvasAndPost(canvas)
        }
    }
}
