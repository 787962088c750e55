/*
 * Wraps the Sensors Data analytics SDK. It registers app and device fields as super properties and
 * as profile values, turns on auto-tracking of app starts and screen views, and sends custom
 * events through track2. Before sending, track2 asks shouldBlockEvent to check the event against
 * filter rules held in filterData. fetchFilterRules downloads those rules into both filterData and
 * BusinessCache. While filterData is null, it is loaded from BusinessCache, so rules from an
 * earlier session apply before a new fetch finishes.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.SensorFilterData
import com.relax.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {

    private var filterData: SensorFilterData.Data? = null

    @JvmField
    val debugKey = "".encrypt()

    @JvmField
    val releaseKey = "".encrypt()


    /**
     * Returns true to drop an event. Only the rule items listed under this event name are checked,
     * in order, and the first item that decides the outcome returns. Each profile in an item is an
     * AND-group of rules, and any matching group blocks the event.
     */
    private fun shouldBlockEvent(event: String, jsonObject: JSONObject?): Boolean {
        if(filterData==null)
        {
            filterData = BusinessCache.getSensorFilterData()
        }
        val data = filterData ?: return false
        val list = data.map?.get(event) ?: return false

        for (item in list) {
            // Items are gated by user age. With userInitDays 3, a user stored 1 day ago skips the
            // item, while one stored 5 days ago is checked.
            if (BusinessCache.getDaysSinceStoredTime() < item.userInitDays) {
                continue
            }
            val profileList = item.profileList
            // 若为空则直接拦截
            if (profileList.isNullOrEmpty()) return true
            // 若 jsonObject 为空则不拦截
            if (jsonObject == null)
                // This returns at once, so later items for this event are never checked when there
                // are no properties.
                return false
            // 进入每一组匹配
            for (profile in profileList) {
                // This stays false for a group whose rules are all blank-named or of an unhandled
                // type, so such a group never blocks.
                var isMatch = false
                // 逐条规则匹配
                for (rule in profile) {
                    val key = rule.name
                    val values = rule.list
                    if (key.isBlank()) continue
                    // A missing key fails the whole group, even if earlier rules in it matched.
                    if (!jsonObject.has(key)) {
                        isMatch = false
                        break
                    }
                    val fieldValue = jsonObject.optString(key, "")
                    val ruleType = rule.rule
                    when (ruleType) {
                        "".encrypt() -> {
                            if (!fieldValue.isNullOrBlank()) {
                                isMatch = true
                            } else {
                                isMatch = false
                                break
                            }
                        }

                        "".encrypt() -> {
                            // Of the two handled rule types, the first passes on any non-blank
                            // value and this one passes only when the value is in a non-empty
                            // list. Any failing rule ends the group, and unhandled types leave
                            // isMatch as the previous rule set it.
                            if (!values.isNullOrEmpty() && values.contains(fieldValue)) {
                                isMatch = true
                            } else {
                                isMatch = false
                                break
                            }
                        }

                        else -> {
                        }
                    }
                }

                if (isMatch) {
                    // 命中任一组即拦截
                    return true
                }
            }
        }
        return false
    }


    /**
     * If a put throws JSONException, the fields after it are skipped, but the fields already added
     * are still registered. The SDK attaches super properties to every later event.
     */
    fun initSuperProperties(context: Context) {
        val properties = JSONObject()
        try {
            properties.put("".encrypt(), GameBusinessSdk.appKey())
            properties.put("".encrypt(), DeviceUtils.getModel())
            properties.put("".encrypt(), NetworkInfo3.networkType())
            properties.put("".encrypt(), DeviceInfoHelper3.getChannel(context, GameBusinessSdk.channelCode()))
            properties.put("".encrypt(), DeviceInfoHelper3.getParityCode(context))
            properties.put("".encrypt(), DeviceInfoHelper3.getLastDigit(context))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }

    /**
     * Blocked events are dropped silently. A null property object passes filtering unless a
     * checked rule item has no profile list.
     */
    fun track2(eventName: String, jSONObject: JSONObject?) {
        // 拦截判断
        if (shouldBlockEvent(eventName, jSONObject)) {
            return
        }
        if (jSONObject == null) {
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, jSONObject)
        }
    }

    fun getEventKey(debug: Boolean): String {
        return if (debug) {
            debugKey
        } else {
            releaseKey
        }
    }

    /**
     * Sets the same six fields as initSuperProperties, but as user profile properties.
     */
    fun initUserProfile(context: Context) {
        Logger5.logError("".encrypt())
        val profile = JSONObject()
        try {
            profile.put("".encrypt(), GameBusinessSdk.appKey())
            profile.put("".encrypt(), DeviceUtils.getModel())
            profile.put("".encrypt(), NetworkInfo3.networkType())
            profile.put("".encrypt(), DeviceInfoHelper3.getChannel(context, GameBusinessSdk.channelCode()))
            profile.put("".encrypt(), DeviceInfoHelper3.getParityCode(context))
            profile.put("".encrypt(), DeviceInfoHelper3.getLastDigit(context))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().profileSet(profile)
    }

    fun enableAutoTrack2() {
        try {
            val eventTypeList: MutableList<SensorsDataAPI.AutoTrackEventType> = ArrayList()
            // App 启动或激活
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            // App 页面浏览
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * With once set, profileSetOnce leaves properties the profile already has unchanged, while
     * profileSet overwrites them.
     */
    fun profileSet2(jSONObject: JSONObject?, once: Boolean) {
        if (once) {
            SensorsDataAPI.sharedInstance().profileSetOnce(jSONObject)
        } else {
            SensorsDataAPI.sharedInstance().profileSet(jSONObject)
        }
    }

    fun fetchFilterRules() {
        val requestData = JSONObject()
        requestData.put("".encrypt(), "".encrypt())
        RequestNetData.request(requestData, object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {
                val httpCode = jsonObject.optInt("".encrypt())
                // Only a 2xx code with a non-blank result body is parsed. Anything else keeps the
                // current rules.
                val isSuccess = httpCode in 200..299
                val result = jsonObject.optString("".encrypt(), "")
                if (isSuccess && result.isNotBlank()) {
                    try {
                        val data = Gson().fromJson(result, SensorFilterData::class.java)
                        // A body that fails to parse or has a non-zero code also leaves filterData
                        // and the cache as they were.
                        if (data != null && data.code == 0) {
                            filterData = data.data
                            BusinessCache.saveSensorFilterData(data.data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
