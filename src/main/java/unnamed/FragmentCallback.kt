package unnamed

import org.json.JSONObject

/** What a tab page reports to its host: the host makes the event data and takes the data a tab sends. */
interface FragmentCallback {
    fun buildData(event: String): JSONObject

    fun obtainData(event: String): JSONObject

    fun sendData(tabName: String, data: JSONObject)
}
