package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

/** Direct buffers in the platform's byte order, as GL reads them; each size counts elements, not bytes. */
object BufferFactory {
    fun newByteBuffer(size: Int): ByteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())

    fun newShortBuffer(size: Int): ShortBuffer = newByteBuffer(size * 2).asShortBuffer()

    fun newIntBuffer(size: Int): IntBuffer = newByteBuffer(size * 4).asIntBuffer()

    fun newFloatBuffer(size: Int): FloatBuffer = newByteBuffer(size * 4).asFloatBuffer()
}
