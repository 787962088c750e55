/*
 * A lazily created singleton JsonDispatcher holding at most one JsonCallback. dispatch forwards
 * each JSONObject to it and does nothing when none is set.
 */
package unnamed

import org.json.JSONObject

class DataObserverHub : JsonDispatcher {

    private var observer: JsonCallback? = null

    companion object {
        private var instance: DataObserverHub? = null

        @Synchronized
        fun requireInstance(): DataObserverHub {
            if (instance == null) {
                instance = DataObserverHub()
            }
            return instance!!
        }
    }

    override fun setObserver(observer: JsonCallback?) {
        this.observer = observer
    }

    override fun dispatch(data: JSONObject) {
        observer?.onResult(data)
    }

    /**
     * Drops the observer and the singleton whatever argument is passed, so the next
     * requireInstance call creates a fresh hub.
     */
    override fun clearObserver(observer: JsonCallback?) {
        this.observer = null
        instance = null
    }
}
