/*
 * An immutable message that pairs an integer code with an optional payload.
 */
package unnamed

data class Message2(val what: Int, val data: Any? = null)
