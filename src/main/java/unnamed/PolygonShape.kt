/*
 * Draws a regular polygon as a GL triangle fan on a Gl2dDrawable. Changing the center, angle or
 * radius rebuilds the vertex buffer. Center changes and viewport size changes also redo the model
 * matrix, so the shape keeps its proportions on non-square viewports.
 */
package unnamed

import android.graphics.PointF
import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.draw.Gl2dDrawable
import java.nio.FloatBuffer
import kotlin.math.cos
import kotlin.math.sin

open class PolygonShape(private val sides: Int) : Gl2dDrawable() {
    private var scaleX = 1f
    private var scaleY = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private var vertexBuffer: FloatBuffer
    var centerX = 0.0f
        set(value) {
            field = value
            buildVertices()
            updateMatrix()
        }
    var centerY = 0.0f
        set(value) {
            field = value
            buildVertices()
            updateMatrix()
        }

    var angle = 0.0f
        set(value) {
            // Kotlin's float remainder keeps the dividend's sign, so 370 becomes 10 while -30
            // stays -30.
            field = value % 360
            buildVertices()
        }
    var radius = 1.0f
        set(value) {
            field = value
            buildVertices()
        }

    var center: PointF
        get() = PointF(centerX, centerY)
        set(value) {
            centerX = value.x
            centerY = value.y
        }

    init {
        //Polygon should have at least 3 sides
        if (sides < 3) throw  IllegalArgumentException("Polygon should have at least 3 sides.")
        // Holds one center vertex, sides rim vertices and a repeat of the first rim vertex to
        // close the fan, so sides + 2 vertices in all.
        vertexBuffer = allocateFloatBuffer((sides + 2) * coordsPerVertex)
        buildVertices()
    }

    private fun updateMatrix() {
        // Undoes the previous scale and offset in reverse order before applying new ones, so
        // repeated calls don't compound.
        modelMatrix.scale(1f / scaleX, 1f / scaleY)
        modelMatrix.translate(-offsetX, -offsetY)
        when {
            viewportWidth > viewportHeight -> {
                scaleY = 1.0f
                // Example: a 1920x1080 viewport gives scaleX = 0.5625, shrinking x so one unit
                // covers the same pixels on both axes. offsetX = centerX * (1 - scaleX) maps
                // centerX back onto itself after that scale.
                scaleX = viewportHeight.toFloat() / viewportWidth
                offsetX = centerX * (1 - scaleX)
                offsetY = 0f
            }
            viewportWidth < viewportHeight -> {
                scaleX = 1.0f
                scaleY = viewportWidth.toFloat() / viewportHeight
                offsetX = 0f
                offsetY = centerY * (1 - scaleY)
            }
            else -> {
                scaleX = 1.0f
                scaleY = 1.0f
                offsetX = 0f
                offsetY = 0f
            }
        }
        modelMatrix.translate(offsetX, offsetY)
        modelMatrix.scale(scaleX, scaleY)
    }

    private fun buildVertices() {
        with(vertexArray) {
            clear()
            put(centerX)
            put(centerY)
            // Converts degrees to radians. The first rim vertex sits at angle, and each later one
            // is step radians further round.
            var deg = (angle * 0.017453292f)
            val step = 2.0f * Math.PI.toFloat() / sides
            repeat(sides) {
                put(centerX + radius * cos(deg).toFloat())
                put(centerY + radius * sin(deg).toFloat())
                deg += step
            }
            // Indices 2 and 3 hold the first rim vertex; repeating it closes the fan's last
            // triangle.
            put(get(2))
            put(get(3))
            // Flipping sets the buffer up for reading from position zero up to the data just
            // written.
            flip()
            notifyVertexArrayChange()
        }
    }

    override fun draw() {
        GLES20.glDrawArrays(triangleFan.toInt(), 0, vertexCount)
        Egloo.checkGlError("glDrawArrays")
    }

    override var vertexArray: FloatBuffer
        get() = vertexBuffer
        set(value) {
            vertexBuffer = value
        }

    override fun onViewportSizeChanged() {
        super.onViewportSizeChanged()
        updateMatrix()
    }
}
