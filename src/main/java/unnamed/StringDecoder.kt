package unnamed

/** Reads the code's hidden strings; it decodes nothing: each member hands back its argument as given. */
object StringDecoder {
    @JvmStatic
    fun decode(text: String): String = text

    @JvmStatic
    fun encrypt(text: String): String = text

    @JvmStatic
    fun decrypt(text: String): String = text
}

/** Hidden-string extensions: each hands back the string as given. */
fun String.encrypt(): String = this

fun String.decrypt(): String = this

/** The hidden-string call in its plain form: hands back [text] as given. */
@JvmName("encryptText")
fun encrypt(text: String): String = text
