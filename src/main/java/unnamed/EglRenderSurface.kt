/*
 * Base EGL surface that reports whether its own surface is current on its GlContext.
 */
package unnamed

/**
 * EGL Surface 基类，可判断自身是否为当前上下文的 Surface
 */
abstract class EglRenderSurface(eglCore: GlContext, eglSurface: EglSurface) : EglSurfaceBase(eglCore, eglSurface)  {

    fun isEglCurrent(): Boolean = getEglCore().isCurrent(getEglSurface())


}
