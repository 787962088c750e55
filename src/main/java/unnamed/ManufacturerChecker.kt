/*
 * Compares the device manufacturer against seven fixed names, ignoring case, one Boolean property
 * per name.
 */
package unnamed

import android.os.Build

object ManufacturerChecker {
    /**
     * Custom getters, so Build.MANUFACTURER and the decoded name are re-read on every access.
     */
    val isManufacturer1 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
    val isManufacturer2 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
    val isManufacturer3 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
    val isManufacturer4 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
    val isManufacturer5 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
    val isManufacturer6 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
    val isManufacturer7 get() =  Build.MANUFACTURER.equals(StringDecoder.decode(""), ignoreCase = true)
}
