package unnamed

import androidx.lifecycle.Observer

/**
 * Pure kotlin diyalect for [androidx.lifecycle.Observer] , just pass function to observer put something instead.
 */
class FunctionObserver(private val callback: (Any?) -> Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
