/*
 * Holds four values, each produced by StringDecoder.decode from a literal when the object
 * initializes.
 */
package unnamed

object Constants4 {
    @JvmField
    val firstConstant = StringDecoder.decode("")

    @JvmField
    val secondConstant = StringDecoder.decode("")

    @JvmField
    val thirdConstant = StringDecoder.decode("")

    @JvmField
    val fourthConstant = StringDecoder.decode("")

}
