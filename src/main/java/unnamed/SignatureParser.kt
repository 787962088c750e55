/*
 * Reads JVM type descriptors from the part of signature that starts at offset and runs for length
 * chars, turning each into a Java type name. One cursor, position, advances through nextChar.
 * parseType dispatches on the descriptor letter, recursing for arrays and reading class names up
 * to ';'. parseTypes repeats until the input ends, so a second call on the same instance returns
 * an empty list.
 */
package unnamed

class SignatureParser(
    private val signature: String,
    private val offset: Int = 0,
    private val length: Int = signature.length
) {
    private var position: Int = offset
    private val end: Int
        get() = offset + length

    private fun nextChar(): Int {
        val i = position
        // Returns -1 once position reaches end, as the end-of-input sentinel the parsers check.
        return if (i < end) signature[position++].code else -1
    }

    private fun parseType(): String? {
        val i = position
        return when (val c = nextChar()) {
            -1 -> null
            70 /* 'F' */ -> "float"
            73 /* 'I' */ -> "int"
            83 /* 'S' */ -> "short"
            76 /* 'L' */ -> parseClassName()
            74 /* 'J' */ -> "long"
            90 /* 'Z' */ -> "boolean"
            86 /* 'V' */ -> "void"
            66 /* 'B' */ -> "byte"
            67 /* 'C' */ -> "char"
            68 /* 'D' */ -> "double"
            // Arrays recurse on the element type: "[[I" gives "int[][]", and "Ljava/lang/String;"
            // gives "java.lang.String".
            91 /* '[' */ -> parseArrayType()
            else -> throw IllegalArgumentException("unexpected char `${c.toChar()}` at $i")
        }
    }

    private fun parseClassName(): String {
        val className = StringBuilder()
        while (true) {
            val i = position
            val c = nextChar()
            when (c) {
                59 /* ';' */ -> return className.toString()
                47 /* '/' */ -> className.append('.')
                -1 -> throw IllegalArgumentException("unexpected char `$c` at $i")
                else -> className.append(c.toChar())
            }
        }
    }

    private fun parseArrayType(): String = "${parseType()}[]"

    fun parseTypes(): List<String> {
        val types = mutableListOf<String>()
        while (true) {
            // The loop stops only when parseType returns null at end of input; an unknown letter
            // throws instead.
            types.add(parseType() ?: break)
        }
        return types.toList()
    }
}
