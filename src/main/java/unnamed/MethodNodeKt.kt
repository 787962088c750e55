/*
 * Extension helpers that read access flags, argument descriptors and annotations from an ASM
 * MethodNode.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

/**
 * Infix and binds tighter than !=, so the flag is masked first and then compared with zero.
 */
val MethodNode.isPrivate: Boolean
    get() = access and Opcodes.ACC_PRIVATE != 0

val MethodNode.isProtected: Boolean
    get() = access and Opcodes.ACC_PROTECTED != 0

val MethodNode.isStatic: Boolean
    get() = access and Opcodes.ACC_STATIC != 0

val MethodNode.isAbstract: Boolean
    get() = access and Opcodes.ACC_ABSTRACT != 0

val MethodNode.isNative: Boolean
    get() = access and Opcodes.ACC_NATIVE != 0

/**
 * Takes the text between the parentheses of the descriptor, for example "(ILjava/lang/String;)V"
 * gives "ILjava/lang/String;".
 */
val MethodNode.args: String
    get() = desc.substring(desc.indexOf('(') + 1, desc.lastIndexOf(')'))

/**
 * Matches annotation type descriptors such as "Lfoo/Bar;", and a null annotation list yields
 * false.
 */
fun MethodNode.hasVisibleAnnotation(annotations: Iterable<String>): Boolean =
    visibleAnnotations?.map { it.desc }?.any { annotations.contains(it) } ?: false

fun MethodNode.hasInvisibleAnnotation(annotations: Iterable<String>): Boolean =
    invisibleAnnotations?.map { it.desc }?.any { annotations.contains(it) } ?: false

fun MethodNode.hasAnyVisibleAnnotation(vararg annotations: String): Boolean =
    hasVisibleAnnotation(annotations.asIterable())

fun MethodNode.hasAnyInvisibleAnnotation(vararg annotations: String): Boolean =
    hasInvisibleAnnotation(annotations.asIterable())

fun MethodNode.isPublic() = access and Opcodes.ACC_PUBLIC != 0
