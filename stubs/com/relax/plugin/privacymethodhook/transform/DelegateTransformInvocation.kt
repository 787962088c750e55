// Stand-in for the relax privacy-method-hook Gradle plugin's transform invocation (not served). It runs the steps of a
// ClasspathTransform (getDependencies) over the inputs of AGP's TransformInvocation, as booster's transform invocation does:
// each class file of each folder and jar input goes through the steps in turn and is written where AGP's output provider
// says; other files are copied as they are; an incremental run only handles the files that changed. It is also the steps'
// ResourceRoot: the project's folders and the inputs' files.
package com.relax.plugin.privacymethodhook.transform

import com.android.build.api.transform.Format
import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Status
import com.android.build.api.transform.TransformInvocation
import com.android.build.api.transform.TransformOutputProvider
import com.android.builder.model.Version
import java.io.File
import java.util.jar.JarEntry
import java.util.jar.JarFile
import java.util.jar.JarOutputStream
import unnamed.ClassLoaderScope
import unnamed.ClasspathTransform
import unnamed.ResourceRoot
import unnamed.ResourceTree

class DelegateTransformInvocation(
    private val invocation: TransformInvocation,
    private val transform: ClasspathTransform
) : ResourceRoot {

    private val steps = transform.getDependencies()

    private val directories get() = invocation.inputs.flatMap { it.directoryInputs }

    private val jars get() = invocation.inputs.flatMap { it.jarInputs }

    override val name: String get() = invocation.context.variantName

    override val version: String get() = Version.ANDROID_GRADLE_PLUGIN_VERSION

    override val isIncremental: Boolean get() = invocation.isIncremental

    override val path: String get() = transform.project.projectDir.path

    override val outputDir: File get() = transform.project.buildDir

    /** Where the steps write their reports: build/reports/<transform>. */
    override val libraryDir: File get() = File(File(transform.project.buildDir, "reports"), transform.getName())

    override val baseDir: File get() = transform.project.projectDir

    override val cacheDir: File get() = invocation.context.temporaryDir

    override val metadata: ClassLoaderScope get() = transform.bootClasspathHolder

    override fun hasChanged(): Boolean =
        directories.any { it.changedFiles.isNotEmpty() } || jars.any { it.status != Status.NOTCHANGED }

    override fun getResourceTree(): ResourceTree = object : ResourceTree {}

    override fun containsResource(name: String): Boolean = name in listResourceNames()

    override fun listClassFiles(): Collection<File> =
        directories.flatMap { input -> input.file.walk().filter { it.isFile && it.name.endsWith(".class") }.toList() }

    override fun listLibraryFiles(): Collection<File> = jars.map { it.file }

    override fun listResourceNames(): Collection<String> = directories.flatMap { input ->
        input.file.walk().filter { it.isFile && !it.name.endsWith(".class") }.map { it.relativeTo(input.file).invariantSeparatorsPath }.toList()
    }

    override fun listSourceFiles(): Collection<File> = directories.map { it.file }

    fun getOutputProvider(): TransformOutputProvider? = invocation.outputProvider

    fun canRunIncremental(): Boolean = invocation.isIncremental && transform.isIncremental()

    fun runFull() = aroundSteps {
        for (input in directories) {
            val output = outputOf(input, Format.DIRECTORY)
            input.file.walk().filter { it.isFile }.forEach { transformFile(it, File(output, it.relativeTo(input.file).path)) }
        }
        for (input in jars) {
            transformJar(input.file, outputOf(input, Format.JAR))
        }
    }

    fun runIncremental() = aroundSteps {
        for (input in directories) {
            val output = outputOf(input, Format.DIRECTORY)
            for ((file, status) in input.changedFiles) {
                val target = File(output, file.relativeTo(input.file).path)
                when (status) {
                    Status.REMOVED -> target.delete()
                    Status.ADDED, Status.CHANGED -> transformFile(file, target)
                    else -> Unit
                }
            }
        }
        for (input in jars) {
            when (input.status) {
                Status.REMOVED -> outputOf(input, Format.JAR).delete()
                Status.ADDED, Status.CHANGED -> transformJar(input.file, outputOf(input, Format.JAR))
                else -> Unit
            }
        }
    }

    /** The steps see the start and the end of each run. */
    private fun aroundSteps(body: () -> Unit) {
        steps.forEach { it.onPreTransform(this) }
        body()
        steps.forEach { it.onPostTransform(this) }
    }

    private fun outputOf(input: QualifiedContent, format: Format): File =
        invocation.outputProvider.getContentLocation(input.name, input.contentTypes, input.scopes, format)

    private fun transformBytes(name: String, bytes: ByteArray): ByteArray =
        if (name.endsWith(".class")) steps.fold(bytes) { bytecode, step -> step.transform(this, bytecode) } else bytes

    private fun transformFile(file: File, target: File) {
        target.parentFile.mkdirs()
        target.writeBytes(transformBytes(file.name, file.readBytes()))
    }

    private fun transformJar(file: File, target: File) {
        target.parentFile.mkdirs()
        JarFile(file).use { jar ->
            JarOutputStream(target.outputStream()).use { out ->
                for (entry in jar.entries()) {
                    if (entry.isDirectory) continue
                    out.putNextEntry(JarEntry(entry.name))
                    out.write(transformBytes(entry.name, jar.getInputStream(entry).readBytes()))
                    out.closeEntry()
                }
            }
        }
    }
}
