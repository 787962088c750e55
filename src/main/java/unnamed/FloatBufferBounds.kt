/*
 * Computes a bounding rectangle over the inherited float buffer, read as interleaved x,y pairs,
 * and reports two components per point.
 */
package unnamed

import android.graphics.RectF

import java.nio.Buffer

import kotlin.math.max
import kotlin.math.min

abstract class FloatBufferBounds : VertexBufferBase() {
    private val componentsPerPoint = 2

    fun computeBounds(rect: RectF) {
        var minX = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE

        var index = 0
        // Reads to the limit and then rewinds; an empty buffer leaves the MAX_VALUE sentinels in
        // the rectangle.
        while (getBuffer().hasRemaining()) {
            val current: Float = getBuffer().get()
            if (index % 2 == 0) {
                minX = min(minX, current)
                maxX = max(maxX, current)
            } else {
                maxY = max(maxY, current)
                minY = min(minY, current)
            }
            index++
        }
        (getBuffer() as Buffer).rewind()

        // This calls RectF.set(left, top, right, bottom), so top receives maxY and bottom receives
        // minY.
        rect[minX, maxY, maxX] = minY
    }

    final override fun getComponentCount(): Int {
        return componentsPerPoint
    }
}
