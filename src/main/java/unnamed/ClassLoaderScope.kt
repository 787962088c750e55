/*
 * Closeable scope pairing a class loader, an optional parent scope, and type-name lookup of class
 * descriptors.
 */
package unnamed

import java.io.Closeable

interface ClassLoaderScope : Closeable {
    fun getParent(): ClassLoaderScope?
    val classLoader: ClassLoader
    operator fun get(type: String): ClassDescriptor
}
