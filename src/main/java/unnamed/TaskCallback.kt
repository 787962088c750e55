/*
 * Callback for finished downloads and installs, each reported with an optional Int.
 */
package unnamed

interface TaskCallback {
    /**
     * Callers that leave out the arguments pass -1 here and 0 below.
     */
    fun downloadComplete(task: Int? = -1)
    fun installComplete(info: Int? = 0)
}
