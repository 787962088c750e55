package unnamed

import org.json.JSONObject

interface JsonDispatcher {

    fun setObserver(observer: JsonListener?)

    fun dispatch(data: JSONObject)

    fun clearObserver(observer: JsonListener?)
}
