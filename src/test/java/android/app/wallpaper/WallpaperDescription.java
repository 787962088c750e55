package android.app.wallpaper;

/**
 * Stand-in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names: without it, WallpaperManager
 * cannot load at sdk 35. Nothing uses it.
 */
public final class WallpaperDescription {}
