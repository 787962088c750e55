package unnamed

/** What a vendor push service reports back. */
interface PushResultCallback {
    fun onPushTime(responseCode: Int, pushTime: String?)

    fun onStatus(responseCode: Int, status: Int)

    fun onStatusChanged(responseCode: Int, status: Int)

    fun onResponse(responseCode: Int)

    fun onError(responseCode: Int, msg: String?)

    fun onRegistered(responseCode: Int, registerID: String?)
}
