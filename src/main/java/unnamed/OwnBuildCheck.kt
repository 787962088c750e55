package unnamed

/** Runs a tap's handling as a checked step: [action] runs, and [onFailure] runs in its place when it throws. */
object OwnBuildCheck {
    fun runChecked(action: () -> Unit, onFailure: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            onFailure()
        }
    }
}
