package tracking.sdk.core.event.task

import org.json.JSONObject

/**
 * Stand-in for the conversion-tracking SDK's event task (the SDK is not served). It has no server to send to: [track]
 * keeps the event (its conversion name, the task's event name and its params) on this device, in memory, tells the
 * callback, and sends nothing.
 */
class DataTrackingTask4(val eventName: String) {
    /** Told of each event once it is kept. */
    interface Callback {
        fun onTracked(task: DataTrackingTask4, conversion: String)
    }

    var callback: Callback? = null
    var params: JSONObject = JSONObject()

    fun track(conversion: String) {
        synchronized(tracked) { tracked.add(Tracked(conversion, eventName, JSONObject(params.toString()))) }
        callback?.onTracked(this, conversion)
    }

    /** One kept event. */
    class Tracked(val conversion: String, val eventName: String, val params: JSONObject)

    companion object {
        /** The events kept so far, oldest first. */
        @JvmStatic
        val tracked: MutableList<Tracked> = ArrayList()
    }
}
