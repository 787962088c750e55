package unnamed

object ConstantHolder {
    @JvmField
    val defaultValue = StringDecoder.decode("")
}
