/*
 * Thin wrappers that hash text with CryptoUtils and convert hashed text with Convert.
 */
package unnamed

import com.yao.guang.convert.Convert

object TextDigest {
    @Throws(Exception::class)
    fun digest(content: String): String {
        val hex: String = CryptoUtils.hash(content)
        return hex
    }

    fun convertToText(shaText: String): String {
        val result: String = Convert.convertShaText(shaText)
        return result
    }
}
