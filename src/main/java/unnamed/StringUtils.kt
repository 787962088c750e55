/*
 * String helpers: a Java-style identifier check, an MD5 hex digest, wildcard matching, and
 * conversion between '/' and the platform file separator.
 */
package unnamed

import java.io.File

/**
 * The whole string must match: a letter, underscore or dollar sign first, then digits too; "_a1"
 * passes, "1a" and "" fail.
 */
private val IDENTIFIER_PATTERN = java.util.regex.Pattern.compile("[a-zA-Z_$][a-zA-Z\\d_$]*")

internal fun String.isIdentifier(): Boolean {
    val matcher = IDENTIFIER_PATTERN.matcher(this)
    return matcher.matches()
}

public fun String.md5(): String {
    val digest = java.security.MessageDigest.getInstance("MD5")
    val bytes = this.toByteArray(Charsets.UTF_8)
    val md5Bytes = digest.digest(bytes)

    // 将字节数组转换为十六进制的 BigInteger
    val bi = java.math.BigInteger(1, md5Bytes)

    // 将 BigInteger 转换为 32 位的十六进制字符串
    return bi.toString(16).padStart(32, '0')
}

public fun String.matchesWildcard(wildcard:WildcardPattern): Boolean {
    return wildcard.matches(this)
}

/**
 * Rewrites only when the platform separator is not '/' and the string contains a slash; otherwise
 * the string is returned as is.
 */
internal fun String.toPlatformSeparators(): String =
    if (File.separatorChar != '/' && contains('/')) replace('/',File.separatorChar)  else this

internal fun String.toUnixSeparators(): String =
    if (File.separatorChar != '/') replace(File.separatorChar,'/') else this
