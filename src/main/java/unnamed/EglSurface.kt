/*
 * Wraps an optional platform EGL surface handle as a value-comparable data class.
 */
package unnamed

import android.opengl.EGLSurface

data class EglSurface(val native: EGLSurface?)
