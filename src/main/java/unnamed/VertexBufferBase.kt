/*
 * Abstract GlDrawable over a FloatBuffer of vertex data. It derives stride and vertex count from
 * the subclass's component count and keeps a transform matrix and a draw counter.
 */
package unnamed

import com.otaliastudios.opengl.core.Egloo
import java.nio.FloatBuffer

/**
 * 顶点缓冲抽象基类，包含通用逻辑
 */
abstract class VertexBufferBase : GlDrawable() {

    // 每个顶点属性的分量数
    abstract fun getComponentCount(): Int

    // 每个顶点步长，单位字节
    open fun getStrideBytes(): Int = getComponentCount() * java.lang.Float.BYTES

    /**
     * With a buffer limit of 12 floats and 2 components per vertex, getVertexCount gives 6 and the
     * stride is 8 bytes.
     */
    abstract fun getBuffer(): FloatBuffer

    abstract fun setBuffer(buffer: FloatBuffer)

    // 顶点总数
    open fun getVertexCount(): Int = getBuffer().limit() / getComponentCount()

    abstract fun initBuffer()

    open fun uploadBuffer() {
        getBuffer().disposeBuffer()
    }

    /**
     * 变换矩阵，初始为单位矩阵的副本
     */
    val matrix: FloatArray = GlMatrixUtils.copyMatrix(Egloo.IDENTITY_MATRIX)

    /**
     * Only incrementDrawCount changes this value, and nothing here resets it.
     */
    var drawCount: Int = 0
        private set

    fun incrementDrawCount() {
        drawCount++
    }
}
