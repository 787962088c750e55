/*
 * Builds JSON property objects and sends each one as an event through SensorsTracker.track2, with
 * every key and event name taken from StringDecoder.decode. reportStatus and reportPoint add their
 * optional fields only when those arguments are non-null. reportStatus also reads two values from
 * the shared TorreRixPacketDataManager instance.
 */
package unnamed

import com.ju.lang.web.page.data.TorreRixPacketDataManager
import org.json.JSONObject

object EventReporter {
    fun reportState(state: String) {
        val objRoot = JSONObject()
        objRoot.put(StringDecoder.decode(""), StringDecoder.decode(""))
        objRoot.put(StringDecoder.decode(""), state)
        SensorsTracker.track2(StringDecoder.decode(""), objRoot)
    }

    fun reportStatus(status: String, type: String? = null, point: Int? = null) {
        val objRoot = JSONObject()
        objRoot.put(StringDecoder.decode(""), status)
        objRoot.put(StringDecoder.decode(""), TorreRixPacketDataManager.getInstance().luckDrawCount)
        if (type != null) objRoot.put(StringDecoder.decode(""), type)
        if (point != null) objRoot.put(StringDecoder.decode(""), point)
        // Stores true only when the current video count equals the next target count exactly; a
        // count above or below it stores false.
        objRoot.put(StringDecoder.decode(""), TorreRixPacketDataManager.getInstance().currentVideoCount == TorreRixPacketDataManager.getInstance().nextTargetVideoCount)
        objRoot.put(StringDecoder.decode(""), StringDecoder.decode(""))
        SensorsTracker.track2(StringDecoder.decode(""), objRoot)
    }

    fun reportPoint(
        type: String,
        point: Int,
        from: String,
        ecpm: Int? = null,
        watch: Boolean? = null
    ) {
        val objRoot = JSONObject()
        objRoot.put(StringDecoder.decode(""), type)
        objRoot.put(StringDecoder.decode(""), point)
        objRoot.put(StringDecoder.decode(""), from)
        if (watch != null) objRoot.put(StringDecoder.decode(""), watch)
        if (ecpm != null) objRoot.put(StringDecoder.decode(""), ecpm)
        objRoot.put(StringDecoder.decode(""), StringDecoder.decode(""))
        SensorsTracker.track2(StringDecoder.decode(""), objRoot)
    }

    /**
     * Sends the caller's JSON unchanged, without the fixed fields the other methods add.
     */
    fun report(properties: JSONObject) {
        SensorsTracker.track2(StringDecoder.decode(""), properties)
    }
}
