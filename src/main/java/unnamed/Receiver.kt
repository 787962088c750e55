/*
 * Single-method callback taking an untyped, possibly null payload.
 */
package unnamed

interface Receiver {
    fun onReceive(data: Any?)
}
