/*
 * Sends state-tracking events through SensorsTracker.track2, each carrying one fixed property plus
 * the given state string. All four methods build their JSONObject the same way, and every event
 * name and key comes from StringDecoder.decode.
 */
package unnamed

import org.json.JSONObject

/**
 * 埋点管理类，用于管理埋点的上报
 */
object StateReporter {

    /**
     * 上报状态事件
     */
    fun reportState(state: String) {
        // A new JSONObject is made on each call, so properties are never shared between events.
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), state)

        // track2 receives the decoded event name together with the two-entry properties object.
        SensorsTracker.track2(StringDecoder.decode(""), properties)
    }

    /**
     * 上报状态事件
     */
    fun reportStateChange(state: String) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), state)

        SensorsTracker.track2(StringDecoder.decode(""), properties)
    }

    /**
     * 上报状态事件
     */
    fun reportStateEvent(state: String) {
        val propertie = JSONObject()
        propertie.put(StringDecoder.decode(""), StringDecoder.decode(""))
        propertie.put(StringDecoder.decode(""), state)
        SensorsTracker.track2(StringDecoder.decode(""), propertie)

    }

    /**
     * 上报状态事件
     */
    fun reportStateUpdate(state: String) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), state)
        SensorsTracker.track2(StringDecoder.decode(""), properties)
    }
}
