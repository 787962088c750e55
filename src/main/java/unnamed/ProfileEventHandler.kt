/*
 * Routes incoming events by name. One event is forwarded to SensorsTracker.track2 and also updates
 * a cached first-launch flag and a counter, both keyed by the isOldUser property. Those values and
 * a name mapped from a numeric type then go into a report for EventReporter. A second event is
 * only forwarded to track2, and other events are ignored.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class ProfileEventHandler: MarkerInterface {

    /**
     * Codes 0 to 6 and -1 map to fixed names, and any other code maps to an empty string.
     */
    private fun typeToName(type: Int): String {
        return when (type) {
            0 -> "".encrypt()
            1 -> "".encrypt()
            2 -> "".encrypt()
            3 -> "".encrypt()
            4 -> "".encrypt()
            5 -> "".encrypt()
            6 -> "".encrypt()
            -1 -> "".encrypt()
            else -> ""
        }
    }

    override fun handleEvent(context: Context, event: String, properties: JSONObject) {
        if (event == "".encrypt()) {
            SensorsTracker.track2("".encrypt(), properties)
            val isOldUser = properties.opt("".encrypt())
            // 1. 记录并检查首次/日常广告状态
            val originalIsFirst = BusinessCache.getBoolean("".encrypt() + isOldUser)      // 原始“是否首启”标记
            // The flag is read before this overwrite, so the report carries its value from before
            // this event, and every later call sees false.
            BusinessCache.saveBoolean("".encrypt() + isOldUser, false)
            // The stored count goes up by one, is saved and is reported. For example, a stored 2
            // becomes 3.
            val adNum = BusinessCache.getInt("".encrypt() + isOldUser) + 1
            BusinessCache.saveInt("".encrypt() + isOldUser, adNum)
            val adType = typeToName(properties.optInt("".encrypt()))
            // 2. 上报广告展示信息
            val report = JSONObject().apply {
                put("".encrypt(), isOldUser)
                put("".encrypt(), adType)
                put(
                    "".encrypt(),
                    properties.optDouble("".encrypt())
                )
                put("".encrypt(), originalIsFirst)
                put("".encrypt(), adNum)
            }
            EventReporter.report(report)
        } else if (event == "".encrypt()) {
            SensorsTracker.track2("".encrypt(), properties)
        }
    }
}
