package unnamed

/** A store call's answer when it fails. */
interface ErrorCallback {
    fun onError(error: ErrorInfo3?)
}
