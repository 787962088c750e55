package unnamed

object ConstantHolder {
    @JvmField
    val defaultValue = StringDecoder.decode("")

    // Reads a hidden string; it decodes nothing and hands back its argument as given.
    @JvmStatic
    fun decode(text: String): String = text
}
