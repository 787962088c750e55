/*
 * Walks AbstractInsn parent links, starting with the node itself, to find the first match, and
 * runs actions only when a node has the given type.
 */
package unnamed

fun AbstractInsn.findAncestor(predicate: (AbstractInsn) -> Boolean): AbstractInsn? {
    var current: AbstractInsn? = this
    while (current != null) {
        if (predicate(current)) return current
        current = current.parent
    }
    return null
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> AbstractInsn.ifInstanceOf(action: T.() -> Unit) {
    if (this is T) action()
}
