package unnamed

import android.content.Context

/** The SDK's answer once it knows the device's network address: whether the address is white-listed, and the address. */
open class Callback2(val context: Context?) {
    open fun onResult(isWhiteList: Boolean, ip: String?) {
    }

    /** Told when the user has withdrawn the privacy agreement, before the SDK logs out (`PrivacyManager`). */
    open fun onDone() {
    }
}
