package com.yugu.active

/**
 * Stand-in for the YuGu activation SDK's entry (the SDK is not served): the tag its providers log under.
 */
class YuGuActiveSdk private constructor() {
    val tag: String = "YuGuActive"

    val TAG: String get() = tag

    companion object {
        @JvmStatic
        val instance = YuGuActiveSdk()
    }
}
