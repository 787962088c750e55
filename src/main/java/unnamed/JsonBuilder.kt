package unnamed

import android.content.Context
import android.os.Environment
import com.relax.game.business.api.GameBusinessSdk
import org.json.JSONObject
import java.io.File

/** Keeps the device id in a JSON file on shared storage, one entry per app id, so that it outlives a reinstall. */
object JsonBuilder {
    private val file: File
        get() = File(Environment.getExternalStorageDirectory(), ".device_ids.json")

    private fun read(): JSONObject =
        if (file.exists()) JSONObject(file.readText()) else JSONObject()

    fun readDeviceId(context: Context, appId: String): String = read().optString(appId, "")

    fun saveDeviceId(deviceId: String) {
        val ids = read().put(GameBusinessSdk.getAppId(), deviceId)
        file.writeText(ids.toString())
    }
}
