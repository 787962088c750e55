package unnamed

/** The answer of [AppBootstrap]'s config request: whether it came, the ad strategy line and its text. */
interface ResultCallback10 {
    fun onResult(status: Boolean, lineId: Int, msg: String?)
}
