/*
 * Fills DeviceInfoCache.oaid either from a configured provider or by querying the device through
 * OaidApi. A device query is submitted to a shared thread pool only when the instance's started
 * flag was still false, and the caller then blocks for a bounded wait on its result. Any info
 * obtained is copied into a parameter map, and only its id is written to the cache. The OAID
 * timestamp is refreshed only when the cached id ends up non-empty.
 */
package oaid.task

import convert.sdk.device.oaid.api.OaidApi
import convert.sdk.device.oaid.api.OaidQueryTask
import convert.sdk.device.oaid.util.thread.ThreadPool
import convert.sdk.device.oaid.vendor.SlowOaidProvider

import android.text.TextUtils

import java.util.HashMap
import java.util.concurrent.TimeUnit

import unnamed.ConvertRuntime

class OaidLoadTask(val collector: DeviceInfoCollector) : Function0<Unit> {
    override fun invoke() {
        // A configured OAID provider takes precedence over querying the device
        if (ConvertRuntime.config().oaidProvider()!= null) {
            // A null OAID from the provider becomes an empty string, so the timestamp below is not
            // refreshed.
            DeviceInfoCache.oaid = ConvertRuntime.config().oaidProvider()?.getOaid() ?: ""
        } else {
            val oaid = OaidApi(OaidApi.Config(collector.appContext))
            var apiMap: HashMap<String, String?>? = null
            if(oaid.isSupported) {
                if (oaid.started.compareAndSet(false, true)) {
                    oaid.future =
                        ThreadPool.instance.executor().submit(OaidQueryTask(oaid))
                }
                var info = oaid.oaidInfo
                if (info == null) {
                    try {
                        // A SlowOaidProvider gets a 400 ms wait instead of the usual 300 ms.
                        val timeOut = if (oaid.provider is SlowOaidProvider) {
                            300L + 100L
                        } else {
                            300L
                        }
                        info = oaid.future.get(timeOut, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                        // On timeout or failure the query is cancelled with interruption, and the
                        // exception message is attached to any info that was already published.
                        oaid.future.cancel(true)
                        val oaidInfo = oaid.oaidInfo
                        if (oaidInfo != null) {
                            oaidInfo.errorMsg = e.message
                        }
                    }
                }
                // The query task may have set oaidInfo even though the wait failed, so that value
                // is used as a fallback.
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
            }
            // When the device is unsupported or no info was obtained, the map stays null and the
            // cached OAID keeps its previous value.
            if (apiMap != null) {
                DeviceInfoCache.oaid = apiMap.get("id").orEmpty()
            }
        }
        if (!TextUtils.isEmpty(DeviceInfoCache.oaid)) {
            DeviceInfoCache.oaidTime = System.currentTimeMillis()
        }
    }
}
