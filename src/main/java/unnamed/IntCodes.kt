/*
 * Holds four integer constants, zero through three, as compile-time values.
 */
package unnamed

object IntCodes {
    const val CODE_0 = 0
    const val CODE_1 = 1
    const val CODE_2 = 2
    const val CODE_3 = 3
}
