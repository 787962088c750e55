/*
 * Wraps the Android GLES20 bindings, plus one GLES30 call, so that object names for shaders,
 * programs, textures, buffers and framebuffers are UInt, converting to and from the Int the Java
 * API uses. The array-based gen and delete calls go through mapIntArray: it copies the UIntArray
 * into a temporary IntArray, runs the GL call on that copy, and writes the results back into the
 * caller's array. GL enum constants are cached in private vals and exposed through getter
 * properties. Most are UInt, a few are Int or Float to match the parameter they are passed to.
 * Like any GL call, these need a current context on the calling thread.
 */
package unnamed

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES30
import android.opengl.GLES31
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.Buffer
import java.nio.FloatBuffer

/**
 * Kept as Int, unlike most of the constants below, which are converted to UInt.
 */
private val ONE = GLES20.GL_ONE
private val ZERO = GLES20.GL_ZERO

/**
 * GLES31 constants come from API 21, which this annotation marks; the value is the shader storage
 * buffer target.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private val SAMPLE_ENUM = GLES31.GL_SHADER_STORAGE_BUFFER.toUInt()

/**
 * Stays Int because it is passed as the pname of getIntegerv, which takes Int.
 */
private val VIEWPORT = GLES20.GL_VIEWPORT
private val UNSIGNED_BYTE = GLES20.GL_UNSIGNED_BYTE.toUInt()
private val FLOAT = GLES20.GL_FLOAT.toUInt()
private val RGBA = GLES20.GL_RGBA.toUInt()
private val TRIANGLES = GLES20.GL_TRIANGLES.toUInt()
private val TRIANGLE_FAN = GLES20.GL_TRIANGLE_FAN.toUInt()
private val TRIANGLE_STRIP = GLES20.GL_TRIANGLE_STRIP.toUInt()
private val TEXTURE0 = GLES20.GL_TEXTURE0.toUInt()
private val TEXTURE_EXTERNAL = GLES11Ext.GL_TEXTURE_EXTERNAL_OES.toUInt()
private val TEXTURE_MIN_FILTER = GLES20.GL_TEXTURE_MIN_FILTER.toUInt()
private val TEXTURE_MAG_FILTER = GLES20.GL_TEXTURE_MAG_FILTER.toUInt()
private val TEXTURE_WRAP_S = GLES20.GL_TEXTURE_WRAP_S.toUInt()
private val TEXTURE_WRAP_T = GLES20.GL_TEXTURE_WRAP_T.toUInt()
/**
 * Int, so it can go straight to texParameteri.
 */
private val CLAMP_TO_EDGE = GLES20.GL_CLAMP_TO_EDGE
/**
 * Float, so filter modes can go straight to texParameterf; the enum values are small integers that
 * a Float holds exactly.
 */
private val NEAREST = GLES20.GL_NEAREST.toFloat()
private val LINEAR = GLES20.GL_LINEAR.toFloat()
private val FRAMEBUFFER = GLES20.GL_FRAMEBUFFER.toUInt()
private val FRAMEBUFFER_COMPLETE = GLES20.GL_FRAMEBUFFER_COMPLETE.toUInt()
private val COLOR_ATTACHMENT0 = GLES20.GL_COLOR_ATTACHMENT0.toUInt()
private val COMPILE_STATUS = GLES20.GL_COMPILE_STATUS.toUInt()
private val LINK_STATUS = GLES20.GL_LINK_STATUS.toUInt()
private val VERTEX_SHADER = GLES20.GL_VERTEX_SHADER.toUInt()
private val FRAGMENT_SHADER = GLES20.GL_FRAGMENT_SHADER.toUInt()

/**
 * Returns UInt so the result can be compared directly with framebufferComplete.
 */
fun checkFramebufferStatus(target: UInt) = GLES20.glCheckFramebufferStatus(target.toInt()).toUInt()
fun getError() = GLES20.glGetError().toUInt()

/**
 * Targets and modes in these wrappers are Int, while the matching getters below return UInt, so
 * callers convert with toInt() when passing them.
 */
fun activeTexture(texture: Int) = GLES20.glActiveTexture(texture)
fun attachShader(program: UInt, shader: UInt) = GLES20.glAttachShader(program.toInt(), shader.toInt())
fun bindBuffer(target: Int, buffer: UInt) = GLES20.glBindBuffer(target, buffer.toInt())
fun bindFramebuffer(target: Int, framebuffer: UInt) = GLES20.glBindFramebuffer(target, framebuffer.toInt())
fun bindTexture(target: Int, texture: UInt) = GLES20.glBindTexture(target, texture.toInt())
/**
 * Passes null data, so GL only allocates size bytes of storage and uploads nothing.
 */
fun bufferData(target: Int, size: Int, usage: Int) = GLES20.glBufferData(target, size, null, usage)
fun compileShader(shader: UInt) = GLES20.glCompileShader(shader.toInt())
fun createProgram() = GLES20.glCreateProgram().toUInt()
fun createShader(type: Int) = GLES20.glCreateShader(type).toUInt()
/**
 * n goes both to GL and to mapIntArray's copy-back loop, so it must not exceed buffers.size or
 * that loop indexes past the end.
 */
fun deleteBuffers(n: Int, buffers: UIntArray) = mapIntArray(buffers, n = n) { GLES20.glDeleteBuffers(n, it, 0) }
fun deleteFramebuffers(n: Int, framebuffers: UIntArray) = mapIntArray(framebuffers, n = n) { GLES20.glDeleteFramebuffers(n, it, 0) }
fun deleteProgram(program: UInt) = GLES20.glDeleteProgram(program.toInt())
fun deleteShader(shader: UInt) = GLES20.glDeleteShader(shader.toInt())
fun deleteTextures(n: Int, textures: UIntArray) = mapIntArray(textures, n = n) { GLES20.glDeleteTextures(n, it, 0) }
fun disableVertexAttribArray(index: Int) = GLES20.glDisableVertexAttribArray(index)
fun drawArrays(mode: Int, first: Int, count: Int) = GLES20.glDrawArrays(mode, first, count)
fun drawElements(mode: Int, count: Int, type: Int, indices: Buffer) = GLES20.glDrawElements(mode, count, type, indices)
fun enableVertexAttribArray(index: Int) = GLES20.glEnableVertexAttribArray(index)
fun framebufferTexture2D(target: UInt, attachment: UInt,
                         textarget: Int, texture: UInt, level: Int) = GLES20.glFramebufferTexture2D(target.toInt(),
                        attachment.toInt(), textarget, texture.toInt(), level)
/**
 * GL writes new names into the temporary copy, and mapIntArray copies the first n back. For
 * example, genTextures(1, arr) with a one-element arr leaves the new texture name in arr[0].
 */
fun genBuffers(n: Int, buffers: UIntArray) = mapIntArray(buffers, n = n) { GLES20.glGenBuffers(n, it, 0) }
fun genFramebuffers(n: Int, framebuffers: UIntArray) = mapIntArray(framebuffers, n = n) { GLES20.glGenFramebuffers(n, it, 0) }
fun genTextures(n: Int, textures: UIntArray) = mapIntArray(textures, n = n) { GLES20.glGenTextures(n, it, 0) }
/**
 * GL returns -1 when the program has no active attribute with this name.
 */
fun getAttribLocation(program: UInt, name: String) = GLES20.glGetAttribLocation(program.toInt(), name)
/**
 * For viewport, GL writes four values (x, y, width, height), so params needs at least four
 * entries.
 */
fun getIntegerv(pname: Int, params: IntArray) = GLES20.glGetIntegerv(pname, params, 0)
fun getProgramInfoLog(program: UInt) = GLES20.glGetProgramInfoLog(program.toInt())
fun getProgramiv(program: UInt, pname: Int, params: IntArray) = GLES20.glGetProgramiv(program.toInt(), pname, params, 0)
fun getShaderInfoLog(shader: UInt) = GLES20.glGetShaderInfoLog(shader.toInt())
fun getShaderiv(shader: UInt, pname: Int, params: IntArray) = GLES20.glGetShaderiv(shader.toInt(), pname, params, 0)
/**
 * GL returns -1 when the uniform is not active in the linked program.
 */
fun getUniformLocation(program: UInt, name: String) = GLES20.glGetUniformLocation(program.toInt(), name)
fun linkProgram(program: UInt) = GLES20.glLinkProgram(program.toInt())
fun shaderSource(shader: UInt, source: String) = GLES20.glShaderSource(shader.toInt(), source)
/**
 * A null pixels buffer allocates texture storage without uploading data.
 */
fun texImage2D(target: Int, level: Int, internalformat: Int, width: Int, height: Int,
               border: Int, format: Int, type: Int, pixels: Buffer?) = GLES20.glTexImage2D(target, level,
        internalformat, width, height, border, format, type, pixels)
fun texParameterf(target: Int, pname: Int, param: Float) = GLES20.glTexParameterf(target, pname, param)
fun texParameteri(target: Int, pname: Int, param: Int) = GLES20.glTexParameteri(target, pname, param)
/**
 * count is a number of vec4 values, so value must hold at least 4 * count floats read from offset
 * 0.
 */
fun uniform4fv(location: Int, count: Int, value: FloatArray) = GLES20.glUniform4fv(location, count, value, 0)
fun uniform4fv(location: Int, count: Int, value: FloatBuffer) = GLES20.glUniform4fv(location, count, value)
/**
 * count is a number of matrices, 16 floats each; OpenGL ES 2.0 requires transpose to be false.
 */
fun uniformMatrix4(location: Int, count: Int, transpose: Boolean, value: FloatArray) = GLES20.glUniformMatrix4fv(location, count, transpose, value, 0)
fun uniformMatrix4(location: Int, count: Int, transpose: Boolean, value: FloatBuffer) = GLES20.glUniformMatrix4fv(location, count, transpose, value)
fun useProgram(program: UInt) = GLES20.glUseProgram(program.toInt())
/**
 * Takes a client-side Buffer; this form reads vertex data from memory when no array buffer is
 * bound.
 */
fun vertexAttribPointer(indx: Int, size: Int, type: Int, normalized: Boolean,
                        stride: Int, buffer: Buffer) = GLES20.glVertexAttribPointer(indx, size,
        type, normalized, stride, buffer)

/**
 * Calls GLES30, so it needs an ES 3.0 context; buffer is Int here, not UInt as in the other
 * wrappers.
 */
fun bindBufferBase(target: Int, index: Int, buffer: Int) =
        GLES30.glBindBufferBase(target, index, buffer)

val zero get() = ZERO
val one get() = ONE

val sampleEnum get() = SAMPLE_ENUM

val unsignedByte get() = UNSIGNED_BYTE
val float get() = FLOAT
val rgba get() = RGBA

val triangles get() = TRIANGLES
val triangleFan get() = TRIANGLE_FAN
val triangleStrip get() = TRIANGLE_STRIP

val viewport get() = VIEWPORT
val texture0 get() = TEXTURE0
val textureExternal get() = TEXTURE_EXTERNAL
val textureMinFilter get() = TEXTURE_MIN_FILTER
val textureMagFilter get() = TEXTURE_MAG_FILTER
val textureWrapS get() = TEXTURE_WRAP_S
val textureWrapT get() = TEXTURE_WRAP_T
val clampToEdge get() = CLAMP_TO_EDGE
val nearest get() = NEAREST
val linear get() = LINEAR

val framebuffer get() = FRAMEBUFFER
val colorAttachment0 get() = COLOR_ATTACHMENT0
/**
 * Compare it with the UInt returned by checkFramebufferStatus.
 */
val framebufferComplete get() = FRAMEBUFFER_COMPLETE

/**
 * These are UInt, but getShaderiv and getProgramiv take an Int pname, so callers convert with
 * toInt().
 */
val compileStatus get() = COMPILE_STATUS
val linkStatus get() = LINK_STATUS
val vertexShader get() = VERTEX_SHADER
val fragmentShader get() = FRAGMENT_SHADER

//region Helpers

// Hands a signed copy of the array to the GL call, then writes entries pos until pos + n back.
private inline fun <T> mapIntArray(arr: UIntArray, pos: Int = 0, n: Int = arr.size,
                                   block: (IntArray) -> T): T {
    // The whole array is copied in, not just n entries, so delete calls see the caller's existing
    // names.
    val temp = IntArray(arr.size) { arr[it].toInt() }
    val result = block(temp)
    // Only entries from pos until pos + n are written back; the callers in this file keep pos at
    // 0, and entries after n stay unchanged.
    for (i in pos until pos + n)
        arr[i] = temp[i].toUInt()
    // Returns whatever the block returns, which is Unit for the GL calls wrapped here.
    return result
}

//endregion
