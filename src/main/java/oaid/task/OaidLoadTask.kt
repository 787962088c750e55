package oaid.task

import convert.sdk.device.oaid.api.OaidApi
import convert.sdk.device.oaid.api.OaidQueryTask
import convert.sdk.device.oaid.util.thread.ThreadPool
import convert.sdk.device.oaid.vendor.SlowOaidProvider

import android.os.SystemClock
import android.text.TextUtils

import java.util.HashMap
import java.util.concurrent.TimeUnit

import unnamed.ConvertRuntime

class OaidLoadTask(val context: DeviceInfoCollector) : Function0<Unit> {
    override fun invoke() {
        val api = ConvertRuntime
        // A configured OAID provider takes precedence over querying the device
        if (api.config().oaidProvider()!= null) {
            // A provider that returns null stores an empty string, so no timestamp is recorded
            // below.
            DeviceInfoCache.oaid = api.config().oaidProvider()?.getOaid() ?: ""
        } else {
            val oaid = OaidApi(OaidApi.Config(context.appContext))
            var apiMap: HashMap<String, String?>? = null
            if(oaid.isSupported) {
                // The started flag ensures the query task is submitted at most once for this
                // instance.
                if (oaid.started.compareAndSet(false, true)) {
                    oaid.future =
                        ThreadPool.instance.executor().submit(OaidQueryTask(oaid))
                }
                var info = oaid.oaidInfo
                if (info == null) {
                    val start = SystemClock.elapsedRealtime()
                    try {
                        // Slow providers wait 400 ms instead of 300 ms.
                        val timeOut = if (oaid.provider is SlowOaidProvider) {
                            300L + 100L
                        } else {
                            300L
                        }
                        val timeoutMills = timeOut
                        val s = "getOaid timeoutMills=$timeoutMills"
                        info = oaid.future.get(timeoutMills, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                        // On timeout or failure the query is cancelled with interruption, and any
                        // partial result keeps the error message.
                        oaid.future.cancel(true)
                        val oaidInfo = oaid.oaidInfo
                        if (oaidInfo != null) {
                            oaidInfo.errorMsg = e.message
                        }
                        val s = "getOaid error=" + e.message
                    } finally {
                        val take = SystemClock.elapsedRealtime() - start
                        val s = "getOaid took: $take ms"
                    }
                }
                // Falls back to whatever the task stored, even after a failed or timed-out wait.
                if (info == null) {
                    info = oaid.oaidInfo
                }
                if (info != null) {
                    apiMap = HashMap<String, String?>()
                   OaidApi.putParam(apiMap, "id", info.id)
                    OaidApi.putParam(apiMap, "req_id", info.reqId)
                    OaidApi.putParam(apiMap, "is_track_limited", info.isTrackLimited.toString())
                    OaidApi.putParam(apiMap, "take_ms", info.takeMs.toString())
                    OaidApi.putParam(apiMap, "time", info.time.toString())
                    OaidApi.putParam(apiMap, "query_times", info.queryTimes.toString())
                    OaidApi.putParam(apiMap, "hw_id_version_code", info.hwIdVersionCode.toString())
                    OaidApi.putParam(apiMap, "error_msg", info.errorMsg)
                }
                val s = "getOaid return apiMap=" + apiMap
            }
            // When unsupported or no info arrived, the cached value is left unchanged.
            if (apiMap != null) {
                val oaidValue = apiMap.get("id").orEmpty()
                DeviceInfoCache.oaid = oaidValue
            }
        }
        // The timestamp is updated only for a non-empty value.
        if (!TextUtils.isEmpty(DeviceInfoCache.oaid)) {
            DeviceInfoCache.oaidTime = System.currentTimeMillis()
        }
    }
}
