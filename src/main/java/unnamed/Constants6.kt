/*
 * Holds five string constants, each produced by the encrypt extension and exposed to Java as
 * static fields.
 */
package unnamed

object Constants6 {
    @JvmField
    val textOne = "".encrypt()
    @JvmField
    val textTwo = "".encrypt()
    @JvmField
    val textThree = "".encrypt()
    @JvmField
    val textFour = "".encrypt()
    @JvmField
    val textFive = "".encrypt()
}
