/*
 * Describes a resource root through its version, directories, change state and listings of
 * classes, libraries, sources and resource names, all supplied by implementations.
 */
package unnamed

import java.io.File

interface ResourceRoot {
    val version: String
    val isIncremental: Boolean
    fun hasChanged(): Boolean
    /**
     * Returns defaultValue as is unless an implementation overrides it, so every option lookup
     * falls back to the caller's default.
     */
    fun <T> getOption(name: String, defaultValue: T): T {
        return defaultValue
    }
    val path: String
    val outputDir: File
    val libraryDir: File
    val baseDir: File
    val cacheDir: File
    val metadata: ClassLoaderScope

    fun getResourceTree(): ResourceTree

    fun containsResource(name: String): Boolean
    fun listClassFiles(): Collection<File>
    fun listLibraryFiles(): Collection<File>
    fun listResourceNames(): Collection<String>
    fun listSourceFiles(): Collection<File>


    val name: String
}
