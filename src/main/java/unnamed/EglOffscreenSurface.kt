/*
 * EGL surface backed by an offscreen buffer from the GlContext, recording the given width and
 * height.
 */
package unnamed

/**
 * 离屏 EGL Surface，用于渲染到非屏幕缓冲区
 */
open class EglOffscreenSurface(eglCore: GlContext, width: Int, height: Int) : EglSurfaceBase(eglCore,  eglCore.createOffscreenSurface(width, height)) {

    init {
        setWidth(width)
        setHeight(height)
    }

}
