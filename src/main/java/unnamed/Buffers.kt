/*
 * Builds NIO byte, short, int and float buffers from vararg values or primitive arrays, with each
 * buffer allocated through BufferFactory. The vararg functions only hand their arrays to the
 * matching array extensions. Each extension allocates a buffer sized to the array, copies the
 * array in, and flips the buffer so it is ready to read.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

fun byteBufferOf(vararg elements: Byte): ByteBuffer {
    return elements.toByteBuffer()
}

fun shortBufferOf(vararg elements: Short): ShortBuffer {
    return elements.toShortBuffer()
}

fun floatBufferOf(vararg elements: Float): FloatBuffer {
    return elements.toFloatBuffer()
}

fun intBufferOf(vararg elements: Int): IntBuffer {
    return elements.toIntBuffer()
}

@Deprecated("Do not use this.", ReplaceWith("ByteBuffer(size)"))
fun allocateByteBuffer(size: Int): ByteBuffer {
    return BufferFactory.newByteBuffer(size)
}

@Deprecated("Do not use this.", ReplaceWith("FloatBuffer(size)"))
fun allocateFloatBuffer(size: Int): FloatBuffer {
    return BufferFactory.newFloatBuffer(size)
}

fun ByteArray.toByteBuffer(): ByteBuffer {
    return BufferFactory.newByteBuffer(size).apply {
        put(this@toByteBuffer)
        // After put, the position equals the size. Flip sets the limit to that size and the
        // position back to 0, so three bytes give position 0 and limit 3. Without the flip, a
        // reader would see nothing remaining.
        flip()
    }
}

fun ShortArray.toShortBuffer(): ShortBuffer {
    return BufferFactory.newShortBuffer(size).apply {
        put(this@toShortBuffer)
        flip()
    }
}

fun IntArray.toIntBuffer(): IntBuffer {
    return BufferFactory.newIntBuffer(size).apply {
        put(this@toIntBuffer)
        flip()
    }
}

fun FloatArray.toFloatBuffer(): FloatBuffer {
    return BufferFactory.newFloatBuffer(size).apply {
        put(this@toFloatBuffer)
        flip()
    }
}
