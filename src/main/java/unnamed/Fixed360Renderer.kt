/*
 * A GlPolygon subclass constructed with the argument 360, left open for further subclassing.
 */
package unnamed

import com.otaliastudios.opengl.draw.GlPolygon

open class Fixed360Renderer : GlPolygon(360)
