package unnamed

import java.util.Locale

/**
 * Some helper methods for determining the operating system, OS version, and processor architecture.
 */
object OsInfo {
    val OsName: String = System.getProperty("os.name", "").lowercase(Locale.US)
    val OsArch: String = System.getProperty("os.arch", "").lowercase(Locale.US)
    val OsVersion = object : Comparable<String> {
        private val version = System.getProperty("os.version", "").lowercase(Locale.US)
        override fun compareTo(other: String): Int {
            /*
             * The comparison (lexicographically) starts from left and continues until either the corresponding components
             * vary or either string has no more components. If integer values can be extracted from the varying
             * components, the integers are compared, otherwise the components are compared as strings.
             *
             * Maps: "0.9" -> "0.9.0" (Same as) "1" -> "1" (Same as) "1.0" -> "1" (New in 1.0) "1a" -> "1" (New in "a")
             * "1.0-b1" -> "1.0" (New in "b1") "1.0.1" > "1.0" (New in "1")
             */
            val thisParts: Array<String> = version.split("[\\._\\-]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val thatParts: Array<String> = other.split("[\\._\\-]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            var comparison = 0
            while (i < thisParts.size && i < thatParts.size) {
                val thisPart = thisParts[i]
                val thatPart = thatParts[i]
                comparison = if (thisPart.matches("\\d+".toRegex()) && thatPart.matches("\\d+".toRegex())) {
                    val thisPartDigits = thisPart.toInt()
                    val thatPartDigits = thatPart.toInt()
                    thisPartDigits.compareTo(thatPartDigits)
                } else {
                    thisParts[i].compareTo(thatParts[i])
                }
                if (comparison != 0) {
                    return comparison
                }
                i++
            }
            if (thisParts.size == thatParts.size) {
                return 0
            }
            val thisLonger = thisParts.size > i
            val longerParts = if (thisLonger) thisParts else thatParts
            while (i < longerParts.size) {
                comparison = if (longerParts[i].matches("\\d+".toRegex())) {
                    longerParts[i].toInt().compareTo(0)
                } else {
                    1
                }
                if (comparison != 0) {
                    return if (thisLonger) comparison else -comparison
                }
                i++
            }
            return 0
        }

        override fun toString(): String {
            return version
        }
    }

    val isMac: Boolean
        get() = OsName.startsWith("mac")

    val isWindows: Boolean
        get() = OsName.startsWith("windows")

    val isLinux: Boolean
        get() = OsName.startsWith("linux", ignoreCase = true)

    val executableSuffix: String = if (isWindows) ".exe" else ""
}
