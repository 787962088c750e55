/*
 * Parses the device channel as an integer and reports whether it falls in a fixed set of codes; a
 * non-numeric channel throws.
 */
package unnamed

import android.content.Context

object RegionChecker {
    fun isTargetRegion(context: Context): Boolean {
        val channel = DeviceInfoHelper3.getChannel(context, StringDecoder.encrypt(""))
        val code = Integer.parseInt(channel)

        return (code in 17..24) || (code in 37..60) || code == 1 || code == 72 || code == 95
    }
}
