/*
 * Project extensions for the running Gradle version as a Revision, AAPT2 status taken from AGP,
 * and typed property lookup with a fallback.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGP
import kotlin.ReplaceWith
import org.gradle.api.Project

val Project.gradleRevision: Revision
    get() = Revision.parseRevision(this.gradle.gradleVersion)

@Deprecated(message = "Use isAapt2Enabled instead", replaceWith = ReplaceWith("isAapt2Enabled"))
val Project.aapt2Enabled: Boolean get() = AGP.run { this@aapt2Enabled.aapt2Enabled }

/**
 * The runtime type of defaultValue picks the conversion: property "42" with default 0 becomes Int
 * 42, and non-numeric text throws NumberFormatException. A missing property returns defaultValue;
 * other default types get the raw value through an unchecked cast to T.
 */
fun <T> Project.getPropertyOrDefault(name: String, defaultValue: T): T = findProperty(name)?.let { value ->
    when (defaultValue) {
        is Boolean -> value as? Boolean ?: value.toString().toBoolean()
        is Byte -> value as? Byte ?: value.toString().toByte()
        is Short -> value as? Short ?: value.toString().toShort()
        is Int -> value as? Int ?: value.toString().toInt()
        is Float -> value as? Float ?: value.toString().toFloat()
        is Long -> value as? Long ?: value.toString().toLong()
        is Double -> value as? Double ?: value.toString().toDouble()
        is String -> value as? String ?: value.toString()
        else -> value
    } as T
} ?: defaultValue

val Project.isAapt2Enabled get() = AGP.run { this@isAapt2Enabled.isAapt2Enabled }
