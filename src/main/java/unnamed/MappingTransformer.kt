/*
 * Redirects method calls in class bytecode: each call instruction that matches a MappingRegistry
 * reference takes that reference's opcode, owner, name and descriptor, and every redirect is
 * logged. onPreTransform opens the per-context log, transform patches matches in place, and
 * onPostTransform closes the log. logWriter is lateinit and is set only in onPreTransform, so that
 * call must come first.
 */
package unnamed

import java.io.PrintWriter
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.MethodInsnNode

class MappingTransformer : FilterTransformer() {

    /**
     * Read once at construction; transform checks every call instruction against this whole list.
     */
    private val methodRefs: List<MethodReference> = MappingRegistry.methodReferences()

    private var renameMap: HashMap<String, String> = HashMap()

    private lateinit var logWriter: PrintWriter

    override fun onPreTransform(context: ResourceRoot) {
        super.onPreTransform(context)
        FileHelper.prepare(FileHelper.child(FileHelper.child(FileHelper.child(context.libraryDir, StringDecoder.encrypt("")), context.name), StringDecoder.encrypt(""))).printWriter(Charsets.UTF_8).apply {
            logWriter = this
            println("${StringDecoder.encrypt("")}${System.currentTimeMillis()}")
            for (reference in MappingRegistry.methodReferences())
                // Key and value are both the owner, so references that share an owner collapse
                // into one entry, and the count printed next can be lower than methodRefs.size.
                renameMap[reference.owner] = reference.owner
            print("${StringDecoder.encrypt("")}${renameMap.size}${StringDecoder.encrypt("")}${methodRefs.size}\n\n")
            print("${StringDecoder.encrypt("")}${renameMap.toString()} \n\n")
            print("${StringDecoder.encrypt("")}${methodRefs.toString()} \n\n")
        }
    }

    override fun transform(context: ResourceRoot, klass: ClassNode): ClassNode {
        // Excluded classes and classes keyed in classMap come back unchanged, so no call inside
        // them is redirected.
        if (isExcluded(context, klass))
            return klass
        if (MappingRegistry.classMap().containsKey(klass.name)) {
            logWriter.print("${StringDecoder.encrypt("")}${klass.name}\n")
            return klass
        }
        for (method in klass.methods) {
            method.instructions?.iterator()?.forEach { insn ->
                if (insn is MethodInsnNode) {
                    for (reference in methodRefs) {
                        // A call matches only when its desc, name and opcode equal the reference's
                        // key, mappedName and opcode, and its owner equals ownerClass, unless
                        // ownerClass holds the marker compared last, which accepts any owner.
                        if (reference.key == insn.desc && reference.mappedName == insn.name &&
                            insn.opcode == reference.opcode &&
                            (insn.owner == reference.ownerClass || reference.ownerClass == StringDecoder.encrypt(""))
                        ) {
                            // Log the matching call, then redirect it in place
                            logWriter.print(
                                StringDecoder.encrypt("") + "${insn.opcode}" +
                                        StringDecoder.encrypt("") + "${insn.desc}" +
                                        StringDecoder.encrypt("") + "${insn.owner}" +
                                        StringDecoder.encrypt("") + "${klass.name}#${insn.name}" +
                                        StringDecoder.encrypt("") + "${reference.access}" +
                                        StringDecoder.encrypt("") + "${reference.owner}" +
                                        StringDecoder.encrypt("") + "${reference.methodDesc}" +
                                        StringDecoder.encrypt("") + "${reference.methodName}\n"
                            )
                            // The reference's access field supplies the new opcode, and all four
                            // fields are overwritten in the live node, so the klass returned below
                            // carries the redirect.
                            insn.opcode = reference.access
                            insn.owner = reference.owner
                            insn.desc = reference.methodDesc
                            insn.name = reference.methodName
                        }
                    }
                }
            }
        }
        return klass
    }

    override fun onPostTransform(context: ResourceRoot) {
        logWriter.println("${StringDecoder.encrypt("")}${System.currentTimeMillis()}")
        logWriter.close()
    }
}
