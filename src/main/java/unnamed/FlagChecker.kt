package unnamed

/** The flag that picks the uninstall shortcut's label: nothing in the app sets it, so it is off. */
object FlagChecker {
    fun isFlagEnabled(): Boolean = false
}
