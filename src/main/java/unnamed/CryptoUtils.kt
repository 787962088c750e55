package unnamed

import java.security.MessageDigest

object CryptoUtils {
    /** The SHA-256 digest of the text's UTF-8 bytes, as lower-case hex. */
    @JvmStatic
    fun hash(content: String): String =
        MessageDigest.getInstance("SHA-256").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }
}
