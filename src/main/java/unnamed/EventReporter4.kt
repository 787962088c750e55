/*
 * Builds a JSON payload on each call and sends it through SensorsTracker.track2 under a fixed
 * event key.
 */
package unnamed

import org.json.JSONObject

object EventReporter4 {
    private fun logEvent(event: String, jsonObject: JSONObject) {
        SensorsTracker.track2(event, jsonObject)
    }

    fun reportState(name: String, style: String? = null, state: String) {
        val jsonObject = JSONObject().apply {
            put(StringCipher.encrypt(""), name)
            style?.let { put(StringCipher.encrypt(""), it) }
            put(StringCipher.encrypt(""), state)
        }
        logEvent(StringCipher.encrypt(""), jsonObject)
    }

    /**
     * org.json's put removes the key when the value is null, so a null style leaves the payload
     * without that key, just like an absent time.
     */
    fun reportStatus(status: String, content: String, time: String? = null, style: String? = null) {
        val jsonObject = JSONObject().apply {
            put(StringCipher.encrypt(""), status)
            put(StringCipher.encrypt(""), content)
            put(StringCipher.encrypt(""), style)
            time?.let { put(StringCipher.encrypt(""), it) }
        }
        logEvent(StringCipher.encrypt(""), jsonObject)
    }
}
