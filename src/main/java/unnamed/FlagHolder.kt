/*
 * Process-wide mutable boolean flag held in a singleton, false by default.
 */
package unnamed

object FlagHolder {
    var flag: Boolean = false
}
