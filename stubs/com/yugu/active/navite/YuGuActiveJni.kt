package com.yugu.active.navite

/**
 * Stand-in for the YuGu activation SDK's JNI bridge (its native library is not served and does not load on the JVM):
 * with no native library, the device yields no activation ids.
 */
object YuGuActiveJni {
    /** The device's activation ids the native library reads: none. */
    @JvmStatic
    fun gddp(): MutableList<String> = mutableListOf()

    /** The ids the native library reads with its extra permissions: none. */
    @JvmStatic
    fun ghdp(): MutableList<String> = mutableListOf()
}
