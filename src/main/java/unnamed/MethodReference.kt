/*
 * Describes a hook method for ASM bytecode work by combining a MethodNode with the values of its
 * annotation. The constructor reads three annotation entries (owner class, opcode, mapped name),
 * defaults the mapped name to the method's own name, and then derives a lookup key from the method
 * descriptor. Non-static references drop the owner type from the key when it is the first
 * parameter. Equality compares the opcode, owner class, key and mapped name.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.AnnotationNode
import org.objectweb.asm.tree.MethodNode

class MethodReference {
    var opcode = Opcodes.INVOKESTATIC
    var owner = ""
    var methodName = ""
    var methodDesc = ""
    var access = Opcodes.INVOKESTATIC
    var ownerClass: String? = null
    var mappedName: String? = null
    var key: String? = null

    constructor(
        hookClass: String,
        methodNode: MethodNode,
        annotation: AnnotationNode
    ) {
        var ownerDescriptor = ""
        this.owner = hookClass
        this.methodName = methodNode.name
        this.methodDesc = methodNode.desc
        // entries hold alternating key and value items
        val size = annotation.values.size / 2
        if (size > 0) {
            var i = 0
            // The do-while needs the size check above so that it never reads past an empty value
            // list; i counts key/value pairs.
            do {
                val next = i + 1
                val key = annotation.values[i * 2]
                val value = annotation.values[i * 2 + 1]
                if (key == StringDecoder.decode("")) {
                    ownerDescriptor = value.toString()
                    // Strips the first and last characters of the descriptor, so a value of
                    // Lpkg/A; gives pkg/A.
                    ownerClass =
                        ownerDescriptor.substring(1, ownerDescriptor.length - 1)
                } else if (key == StringDecoder.decode("")) {
                    this.opcode = (value as Int).toInt()
                } else if (key === StringDecoder.decode("")) {
                    mappedName = value as String?
                }
                i = next
            } while (next < size)
        }
        // Without a name entry in the annotation, the reference maps to the method's own name.
        if (mappedName == null) {
            mappedName = methodName
        }
        if (opcode == Opcodes.INVOKESTATIC)
        {
            this.key = methodDesc
        } else
        {
            var parameters: String = methodDesc.split(StringDecoder.decode(""))[0] + StringDecoder.decode("")
            val returnType: String = methodDesc.split(StringDecoder.decode(""))[1]
            // replace the leading owner type in the descriptor
            if (parameters.indexOf(ownerDescriptor) == 1)
            {
                parameters = run {
                    val sb = StringBuilder()
                    sb.append(StringDecoder.decode(""))
                    // Keeps only the text after the owner descriptor, dropping that parameter from
                    // the key.
                    sb.append(parameters.substring(parameters.indexOf(ownerDescriptor) + ownerDescriptor.length))
                    sb.toString()
                }
            }
            key = run {
                val sb = StringBuilder()
                sb.append(parameters)
                sb.append(returnType)
                sb.toString()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Objects of other types fall back to the identity check in Any; owner, methodName,
        // methodDesc and access are not compared.
        return if (other !is MethodReference) super.equals(other) else other.opcode == opcode && other.ownerClass == ownerClass && other.key == key && other.mappedName == mappedName
    }

    override fun toString(): String {
        return StringDecoder.decode("") + ownerClass +
                StringDecoder.decode("") + mappedName + StringDecoder.decode("") +
                key + StringDecoder.decode("") + opcode +
                StringDecoder.decode("") + owner +
                StringDecoder.decode("") + methodName +
                StringDecoder.decode("") + methodDesc +
                StringDecoder.decode("") + access + ")"
    }
}
