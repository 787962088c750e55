package unnamed

import org.json.JSONObject

/** What a tab page reports to the screen that hosts the tabs: an event's data, made by the host and sent back under the tab's name. */
interface FragmentCallback {
    fun obtainData(event: String): JSONObject

    fun sendData(tabName: String, data: JSONObject)
}
