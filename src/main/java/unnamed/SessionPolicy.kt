package unnamed

/** Whether the config manager applies a new config without first asking for the user's session: the SDK's switch, off. */
class SessionPolicy {
    companion object {
        fun isEnabled(): Boolean = false
    }
}
