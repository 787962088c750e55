// Stand-in for booster's ClassTransformer (com.didiglobal.booster:booster-transform-asm, not served): one step of a class
// transform on ASM's tree form of a class; it sees the transform start and end. Members called only.
package com.didiglobal.booster.transform.asm

import org.objectweb.asm.tree.ClassNode
import unnamed.ResourceRoot

interface ClassTransformer {

    fun onPreTransform(context: ResourceRoot) {}

    fun transform(context: ResourceRoot, klass: ClassNode): ClassNode = klass

    fun onPostTransform(context: ResourceRoot) {}
}
