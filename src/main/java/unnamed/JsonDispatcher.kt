/*
 * Contract for passing JSONObject data to a JsonCallback observer that can be set and cleared.
 */
package unnamed

import org.json.JSONObject

interface JsonDispatcher {

    fun setObserver(observer: JsonCallback?)

    fun dispatch(data: JSONObject)

    fun clearObserver(observer: JsonCallback?)
}
