/*
 * Four integer mode constants, numbered one to four.
 */
package unnamed

object ModeConstants {
    const val MODE_FIRST = 1

    const val MODE_SECOND = 2

    const val MODE_THIRD = 3

    const val MODE_FOURTH = 4
}
