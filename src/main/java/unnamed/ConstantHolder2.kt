/*
 * Holds a private TAG string, decoded through ConstantHolder when the object initializes.
 */
package unnamed

object ConstantHolder2 {

    private val TAG: String = ConstantHolder.decode("")

}
