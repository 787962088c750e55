package unnamed

/**
 * The EGL context that surfaces are made in and made current on ([EglSurfaceBase] and its subclasses).
 */
interface GlContext {
    /** A pbuffer surface of the given size. */
    fun createOffscreenSurface(width: Int, height: Int): EglSurface

    /** A window surface over a [android.view.Surface] or a [android.graphics.SurfaceTexture]. */
    fun createWindowSurface(surface: Any): EglSurface

    /** Whether [surface] is the one current on this context. */
    fun isCurrent(surface: EglSurface): Boolean
}
