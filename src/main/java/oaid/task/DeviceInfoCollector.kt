package oaid.task

import android.content.Context

/** What the device-info tasks read from: the app's context. */
class DeviceInfoCollector(context: Context) {
    val appContext: Context = context.applicationContext
}
