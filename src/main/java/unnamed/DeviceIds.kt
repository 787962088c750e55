/*
 * Groups device identifier strings, each nullable and defaulting to empty; only udid can be
 * reassigned.
 */
package unnamed

data class DeviceIds(
    var udid: String? = "",

    //  OpenAnonymousID（用于定义设备唯一ID）
    val oaid: String? = "",
    //  VAID
    val vaid: String? = "",
    //  AAID
    val aaid: String? = "",

    val deviceid: String? = "",

    val cdid: String? = ""
)
