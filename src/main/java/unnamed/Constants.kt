/*
 * Two integer compile-time constants, zero and one, inlined wherever they are used.
 */
package unnamed

object Constants {
    const val VALUE_ZERO = 0
    const val VALUE_ONE = 1
}
