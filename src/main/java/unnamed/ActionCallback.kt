/*
 * Callback that reports only whether an action succeeded or failed, with no payload.
 */
package unnamed

interface ActionCallback {
    fun onSuccess()

    fun onFailure()
}
