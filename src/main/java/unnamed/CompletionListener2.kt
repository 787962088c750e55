/*
 * Listener with two no-argument callbacks, onStart and complete, neither returning a value.
 */
package unnamed

interface CompletionListener2 {
    fun onStart()
    fun complete()
}
