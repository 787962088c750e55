/*
 * Holds one GL buffer name for a fixed target and generates a name when none is given. onFailure
 * binds the buffer, onSuccess unbinds the target, and delete releases the name; all of these need
 * a current GL context.
 */
package unnamed

import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo

open class GlBuffer(val target: Int, id: Int? = null) : ActionCallback {
    // Generates a new buffer name when no id is given.
    val bufferId = id ?: run {
        val ids = IntArray(1)
        GLES20.glGenBuffers(1, ids, 0)
        Egloo.checkGlError("glGenBuffers")
        ids[0]
    }

    override fun onSuccess() {
        GLES20.glBindBuffer(target, 0)
    }

    override fun onFailure() {
        GLES20.glBindBuffer(target, bufferId)
    }

    fun delete() {
        GLES20.glDeleteBuffers(1, intArrayOf(bufferId), 0)
    }
}
