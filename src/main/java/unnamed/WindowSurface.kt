/*
 * Wraps an EGL window surface that GlContext creates from either an Android Surface or a
 * SurfaceTexture. releaseResources also releases the Surface, but only when the caller passed
 * releaseSurface as true.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 *  window surface
 */
open class WindowSurface : EglRenderSurface {

    private var surface: Surface? = null
    private var releaseSurface = false

    @JvmOverloads
    constructor(eglCore: GlContext, surface: Surface, releaseSurface: Boolean = false) : super(
        eglCore,
        eglCore.createWindowSurface(surface)
    ) {
        this.surface = surface
        this.releaseSurface = releaseSurface
    }


    /**
     * This form stores no Surface and leaves releaseSurface false, so releaseResources never
     * releases the SurfaceTexture; the caller keeps ownership of it.
     */
    constructor(eglCore: GlContext, surfaceTexture: SurfaceTexture) : super(
        eglCore,
        eglCore.createWindowSurface(surfaceTexture)
    ) {
    }

    override fun releaseResources() {
        super.releaseResources()
        if (releaseSurface) {
            surface?.release()
            surface = null
        }
    }

}
