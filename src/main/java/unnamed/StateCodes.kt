/*
 * Named integer constants for the state codes zero and one.
 */
package unnamed

object StateCodes {
    const val CODE_ZERO: Int = 0
    const val CODE_ONE: Int = 1
}
