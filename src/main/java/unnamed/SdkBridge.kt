package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import org.json.JSONObject

/**
 * The bridge to the ad/account SDK's own pages and reports (its privacy, agreement, feedback and more pages, its splash
 * and its config report). That SDK (com.yao.guang) is not served, so no page of it can open: each call is logged and
 * opens nothing.
 */
object SdkBridge {
    private const val TAG = "SdkBridge"

    @JvmStatic
    fun initSdk(context: Context) {
        Log.i(TAG, "initSdk: the ad/account SDK is not there")
    }

    @JvmStatic
    fun enableReport(context: Context) {
        Log.i(TAG, "enableReport: the ad/account SDK is not there")
    }

    @JvmStatic
    fun clearCache(context: Context) {
        Log.i(TAG, "clearCache: the ad/account SDK is not there")
    }

    @JvmStatic
    fun disableReport(context: Context) {
        Log.i(TAG, "disableReport: the ad/account SDK is not there")
    }

    @JvmStatic
    fun trackActivity(activity: Activity) {
        Log.i(TAG, "trackActivity: the ad/account SDK is not there")
    }

    @JvmStatic
    fun reportJson(context: Context, json: JSONObject) {
        Log.i(TAG, "reportJson: the ad/account SDK is not there")
    }
}
