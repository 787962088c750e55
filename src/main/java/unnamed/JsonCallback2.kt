package unnamed

import org.json.JSONObject

/** Hears a server call's reply, as the JSON object the server sent. */
interface JsonCallback2 {
    fun callback(jsonObject: JSONObject)
}
