/*
 * Builds JSON payloads and hands them to SensorsTracker. reportEvent and reportStatus each send
 * one tracked event, and reportFirstTab writes a user profile property at most once per new-user
 * state.
 */
package unnamed

import com.obraren.game.commongamenew.data.LocalDataManager
import org.json.JSONObject

/**
 * 埋点上报
 */
object AdEventReporter2 {

    fun reportEvent(actionType: String, adStrategy: String? = null, location: String) {
        val jsonObject = JSONObject()
        jsonObject.put(ConstantHolder.decode(""), actionType)

        // A null strategy leaves the key out of the payload rather than writing a null value.
        if (adStrategy != null) {
            jsonObject.put(ConstantHolder.decode(""), adStrategy)
        }

        jsonObject.put(ConstantHolder.decode(""), location)
        SensorsTracker.track2(ConstantHolder.decode(""), jsonObject)
    }

    fun reportFirstTab(tabName: String) {
        // The flag is cleared before the profile is sent, so later calls send nothing until
        // LocalDataManager.newUserState is set true again.
        if (LocalDataManager.newUserState) {
            LocalDataManager.newUserState = false

            val jsonObject = JSONObject()
            jsonObject.put(ConstantHolder.decode(""), tabName)
            SensorsTracker.profileSet2(jsonObject, true)
        }
    }

    fun reportStatus(location: String, status: String, adStrategy: String? = null) {
        val jsonObject = JSONObject()
        jsonObject.put(ConstantHolder.decode(""), location)
        jsonObject.put(ConstantHolder.decode(""),  status)
        // The same rule as reportEvent applies: strategy is added only when it is non-null.
        if (adStrategy != null) {
            jsonObject.put(ConstantHolder.decode(""), adStrategy)
        }
        SensorsTracker.track2(ConstantHolder.decode(""),  jsonObject)
    }
}
