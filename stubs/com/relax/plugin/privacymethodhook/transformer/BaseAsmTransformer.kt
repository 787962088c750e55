// Stand-in for the relax privacy-method-hook Gradle plugin's ASM step (not served): before the transform it registers the
// hooks of the transform's classes (MappingRegistry.collect), then it reads each class file into ASM's tree form, passes it
// through its class transformers in turn and writes the result back.
package com.relax.plugin.privacymethodhook.transformer

import org.objectweb.asm.ClassWriter
import unnamed.FilterTransformer
import unnamed.MappingRegistry
import unnamed.ResourceRoot
import unnamed.TransformItem
import unnamed.readClassFromBytes
import unnamed.readClassFromFile

class BaseAsmTransformer(private val transformers: List<FilterTransformer>) : TransformItem {

    override fun onPreTransform(context: ResourceRoot) {
        context.listClassFiles().forEach { MappingRegistry.collect(it.readClassFromFile()) }
        transformers.forEach { it.onPreTransform(context) }
    }

    override fun transform(context: ResourceRoot, bytecode: ByteArray): ByteArray {
        val klass = transformers.fold(bytecode.readClassFromBytes()) { klass, transformer -> transformer.transform(context, klass) }
        return ClassWriter(ClassWriter.COMPUTE_MAXS).also { klass.accept(it) }.toByteArray()
    }

    override fun onPostTransform(context: ResourceRoot) {
        transformers.forEach { it.onPostTransform(context) }
    }
}
