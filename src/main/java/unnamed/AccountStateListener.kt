package unnamed

/** The account check's answer: the app is unusable for this account, or the check's result. */
interface AccountStateListener {
    fun onAppUnusable()

    fun onCheckResult(isAppUnusable: Boolean)
}
