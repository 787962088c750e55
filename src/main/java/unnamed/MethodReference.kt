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
        targetClass: String,
        methodNode: MethodNode,
        node: AnnotationNode
    ) {
        var targetClass2 = ""
        this.owner = targetClass
        this.methodName = methodNode.name
        this.methodDesc = methodNode.desc
        // entries hold alternating key and value items
        val size = node.values.size / 2
        if (size > 0) {
            var i = 0
            do {
                val i2 = i + 1
                val key = node.values[i * 2]
                val value = node.values[i * 2 + 1]
                if (key == StringDecoder.decode("")) {
                    targetClass2 = value.toString()
                    ownerClass =
                        targetClass2.substring(1, targetClass2.length - 1)
                } else if (key == StringDecoder.decode("")) {
                    this.opcode = (value as Int).toInt()
                } else if (key === StringDecoder.decode("")) {
                    mappedName = value as String?
                }
                i = i2
            } while (i2 < size)
        }
        if (mappedName == null) {
            mappedName = methodName
        }
        if (opcode == Opcodes.INVOKESTATIC)
        {
            this.key = methodDesc
        } else
        {
            var s1: String = methodDesc.split(StringDecoder.decode(""))[0] + StringDecoder.decode("")
            val s2: String = methodDesc.split(StringDecoder.decode(""))[1]
            // replace the leading owner type in the descriptor
            if (s1.indexOf(targetClass2) == 1)
            {
                s1 = run {
                    val sb = StringBuilder()
                    sb.append(StringDecoder.decode(""))
                    sb.append(s1.substring(s1.indexOf(targetClass2) + targetClass2.length))
                    sb.toString()
                }
            }
            key = run {
                val sb = StringBuilder()
                sb.append(s1)
                sb.append(s2)
                sb.toString()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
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
