/*
 * Exposes four string constants, each produced by StringDecoder.encrypt, as static Java fields via
 * @JvmField.
 */
package unnamed

object SdkStringConstants {
    
    @JvmField
    val CONFIG_VALUE_ONE = StringDecoder.encrypt("")
    
    @JvmField
    val CONFIG_VALUE_TWO = StringDecoder.encrypt("")
    
    @JvmField
    val CONFIG_VALUE_THREE = StringDecoder.encrypt("")
    
    @JvmField
    val CONFIG_VALUE_FOUR = StringDecoder.encrypt("")
}
