package oaid.task

/** The device ids read so far, with when each was read. */
object DeviceInfoCache {
    @Volatile
    var oaid: String = ""

    @Volatile
    var oaidTime: Long = 0L

    @Volatile
    var nativeInfo: IntArray? = null

    @Volatile
    var nativeInfoTime: Long = 0L
}
