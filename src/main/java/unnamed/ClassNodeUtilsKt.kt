/*
 * Extension helpers for ASM class trees read a ClassNode's name, annotations and access flags, and
 * render the class as text. They also build bare constructor, onCreate and static initializer
 * method nodes that callers add to a class themselves. The constructor and onCreate builders read
 * superName, so it must be set first.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.InsnList
import org.objectweb.asm.tree.InsnNode
import org.objectweb.asm.tree.MethodInsnNode
import org.objectweb.asm.tree.MethodNode
import org.objectweb.asm.tree.VarInsnNode

/**
 * Turns the internal name into dotted form, for example "a/b/C" becomes "a.b.C".
 */
val ClassNode.className: String
    get() = name.replace('/', '.')

fun ClassNode.hasVisibleAnnotation(vararg annotations: String): Boolean = hasVisibleAnnotation(annotations.asIterable())

/**
 * Matches annotation descriptors such as "La/b/Anno;", not dotted names; a class with no visible
 * annotations gives false.
 */
fun ClassNode.hasVisibleAnnotation(annotations: Iterable<String>): Boolean = visibleAnnotations?.map { it.desc }?.any { it in annotations } == true

fun ClassNode.hasInvisibleAnnotation(vararg annotations: String): Boolean = hasInvisibleAnnotation(annotations.asIterable())

fun ClassNode.hasInvisibleAnnotation(annotations: Iterable<String>): Boolean = invisibleAnnotations?.map { it.desc }?.any { it in annotations } == true

val ClassNode.isPublic: Boolean
    get() = access and Opcodes.ACC_PUBLIC != 0

val ClassNode.isProtected: Boolean
    get() = access and Opcodes.ACC_PROTECTED != 0

val ClassNode.isPrivate: Boolean
    get() = access and Opcodes.ACC_PRIVATE != 0

val ClassNode.isStatic: Boolean
    get() = access and Opcodes.ACC_STATIC != 0

val ClassNode.isFinal: Boolean
    get() = access and Opcodes.ACC_FINAL != 0

val ClassNode.isInterface: Boolean
    get() = access and Opcodes.ACC_INTERFACE != 0

val ClassNode.isAbstract: Boolean
    get() = access and Opcodes.ACC_ABSTRACT != 0

val ClassNode.isAnnotation: Boolean
    get() = access and Opcodes.ACC_ANNOTATION != 0

/**
 * Keeps what follows the last slash, so "a/b/Outer$Inner" gives "Outer$Inner"; a name with no
 * slash comes back whole because lastIndexOf returns -1.
 */
val ClassNode.simpleName: String
    get() = name.substring(name.lastIndexOf('/') + 1)

/**
 * Feeds the class through a TracingClassVisitor that writes into a StringWriter, then returns the
 * collected text.
 */
fun ClassNode.printToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    val decompilingVisitor = TracingClassVisitor(pw)
    accept(decompilingVisitor)
    return sw.toString()
}

fun ClassNode.createDefaultConstructor(): MethodNode {
    val constructor = MethodNode(Opcodes.ACC_PUBLIC,
            "<init>", "()V", null, null)
    constructor.maxLocals = 1
    val body = constructor.instructions
    body.insert(InsnList().apply {
        add(VarInsnNode(Opcodes.ALOAD, 0))
        // Calls the superclass's no-argument constructor on this; only local 0 is used, which is
        // why maxLocals is 1.
        add(MethodInsnNode(Opcodes.INVOKESPECIAL, superName, constructor.name, constructor.desc, false))
        add(InsnNode(Opcodes.RETURN))
    })
    return constructor
}

fun ClassNode.createOnCreateMethod(): MethodNode {
    val onCreate = MethodNode(Opcodes.ACC_PUBLIC, "onCreate", "()V", null, null)
    val body = onCreate.instructions
    body.insert(InsnList().apply {
        add(VarInsnNode(Opcodes.ALOAD, 0))
        // Chains to the superclass's no-argument onCreate before returning, so the parent's
        // behaviour still runs.
        add(MethodInsnNode(Opcodes.INVOKESPECIAL, superName, onCreate.name, onCreate.desc, false))
        add(InsnNode(Opcodes.RETURN))
    })
    onCreate.maxLocals = 1
    return onCreate
}

fun ClassNode.createStaticInitializer(): MethodNode {
    // The body is a single RETURN, so any code added later must go before it.
    val staticInit = MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null)
    staticInit.maxLocals = 1
    staticInit.instructions.add(InsnNode(Opcodes.RETURN))
    return staticInit
}
