/*
 * Holds two consecutive fixed integer codes for callers to compare against.
 */
package unnamed

/**
 * 常量
 */
object Constants5 {
    const val CODE_START = 10000
    const val CODE_END = 10001
}
