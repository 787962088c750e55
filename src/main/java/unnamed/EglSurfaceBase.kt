package unnamed

/**
 * An EGL surface made in a [GlContext]: the context, the surface's handle and its size.
 */
abstract class EglSurfaceBase(private val eglCore: GlContext, private var eglSurface: EglSurface) {
    private var width = -1
    private var height = -1

    fun getEglCore(): GlContext = eglCore

    fun getEglSurface(): EglSurface = eglSurface

    fun getWidth(): Int = width

    fun getHeight(): Int = height

    protected fun setWidth(width: Int) {
        this.width = width
    }

    protected fun setHeight(height: Int) {
        this.height = height
    }

    /** Drops the surface: its handle stands for no surface and its size is unknown again. */
    open fun releaseResources() {
        eglSurface = EglSurface(null)
        width = -1
        height = -1
    }
}
