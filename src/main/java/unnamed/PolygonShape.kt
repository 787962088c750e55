package unnamed

import android.graphics.PointF
import android.opengl.GLES20
import java.nio.FloatBuffer
import kotlin.math.cos
import kotlin.math.sin

open class PolygonShape(private val sides: Int) : FloatBufferBounds() {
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
        vertexBuffer = BufferUtil.allocateFloatBuffer((sides + 2) * bytePerFloat)
        buildVertices()
    }

    private fun updateMatrix() {
        scale(matrix, 1f / scaleX, 1f / scaleY)
        translate(matrix, -offsetX, -offsetY)
        when {
            width > height -> {
                scaleY = 1.0f
                scaleX = height.toFloat() / width
                offsetX = centerX * (1 - scaleX)
                offsetY = 0f
            }
            width < height -> {
                scaleX = 1.0f
                scaleY = width.toFloat() / height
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
        translate(matrix, offsetX, offsetY)
        scale(matrix, scaleX, scaleY)
    }

    private fun buildVertices() {
        with(buffer) {
            clear()
            put(centerX)
            put(centerY)
            var deg = (angle * 0.017453292f)
            val step = 2.0f * Math.PI.toFloat() / sides
            repeat(sides) {
                put(centerX + radius * cos(deg).toFloat())
                put(centerY + radius * sin(deg).toFloat())
                deg += step
            }
            put(get(2))
            put(get(3))
            flip()
            incrementDrawCount()
        }
    }

    override fun initBuffer() {
        GLES20.glDrawArrays(GlWrapper.triangleFan, 0, vertexCount)
        GlUtil.checkGlError("glDrawArrays")
    }

    override var buffer: FloatBuffer
        get() = vertexBuffer
        set(value) {
            vertexBuffer = value
        }

    override fun refresh() {
        super.refresh()
        updateMatrix()
    }
}
