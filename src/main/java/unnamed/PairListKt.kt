package unnamed

import org.objectweb.asm.tree.AnnotationNode

// Entries are stored as alternating key/value pairs: the value follows its key.
fun <T> AnnotationNode.findValueByKey(name: String = "value"): T? {
    return values?.withIndex()
        ?.firstOrNull { it.index % 2 == 0 && it.value == name }
        ?.let { values!![it.index + 1] }
        ?.let { it as T }
}
