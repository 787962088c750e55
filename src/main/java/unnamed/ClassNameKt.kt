/*
 * Converts slash-separated class names such as a/b/C into the dotted form a.b.C.
 */
package unnamed

fun String.toDottedName(): String {
    return replaceSlashes()
}

private fun String.replaceSlashes(): String =
    if (this.contains('/')) this.replace('/', '.') else this
