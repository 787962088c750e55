/*
 * Extension helpers that parse Java class bytes into an ASM ClassNode from a file, byte array,
 * stream or jar entry. Each helper reads all bytes and funnels them through readClassFromBytes.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.jar.JarFile
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode

@Throws(IOException::class)
fun File.readClassFromFile(): ClassNode {
    return readBytes().readClassFromBytes()
}

fun ByteArray.readClassFromBytes(): ClassNode {
    return ClassNode().also { node ->
        ClassReader(this).accept(node, 0)
    }
}

fun InputStream.readClassFromStream(): ClassNode {
    return readBytes().readClassFromBytes()
}

@Throws(IOException::class)
fun JarFile.consumeJarEntry(name: String, consumer: (ClassNode) -> Unit): Unit? {
    // Returns null without calling the consumer when the jar has no entry with that name; the
    // stream is closed after the consumer returns.
    val entry = this.getJarEntry(name)
    return entry?.run {
        this@consumeJarEntry.getInputStream(this).use { input ->
            consumer(input.readClassFromStream())
        }
    }
}
