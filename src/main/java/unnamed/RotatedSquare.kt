/*
 * Sets up a four-sided polygon rotated 45 degrees with circumradius sqrt(2).
 */
package unnamed

import com.otaliastudios.opengl.draw.GlPolygon

import kotlin.math.sqrt

open class RotatedSquare : GlPolygon(4) {
    init {
        rotation = 45f
        // A circumradius of sqrt(2) gives a square with sides of length 2.
        radius = sqrt(2.0).toFloat() // 关键！调整外接圆半径
    }
}
