/*
 * A step record of an index, step text and operation text, each with a default.
 */
package unnamed

data class OperationStep(
    val index: Int = 0,
    val step: String = "",
    val operation: String = StringCipher.encrypt("")
)
