package com.valmefen.dong.wallpaper.service

import android.service.wallpaper.WallpaperService

/** The module's live wallpaper service: an effect (`unnamed.WallpaperEffect`) attaches to its engine. */
class LingDongWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine()
}
