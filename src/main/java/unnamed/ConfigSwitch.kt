package unnamed

/** The review-mode switch: while it is on, `TabFactory` shows the review variant of a tab. Off unless set. */
object ConfigSwitch {
    var enabled = false

    fun isEnabled(): Boolean = enabled
}
