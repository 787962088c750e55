package unnamed

import org.json.JSONObject

class DataObserverHub : JsonDispatcher {

    private var observer: JsonListener? = null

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

    override fun setObserver(observer: JsonListener?) {
        this.observer = observer
    }

    override fun dispatch(data: JSONObject) {
        observer?.onData(data)
    }

    override fun clearObserver(observer: JsonListener?) {
        this.observer = null
        instance = null
    }
}
