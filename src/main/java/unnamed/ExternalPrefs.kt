/*
 * Keeps a few settings in a Properties file on external storage. Each key is suffixed with the app
 * id. Each getter reads the file once and then serves its in-memory cache; setters write the file
 * through putProperty. Every file access first checks that the SDK allows storage access and that
 * a permission is granted, and otherwise falls back to defaults or does nothing. The device id
 * goes through JsonBuilder instead of the properties file.
 */
package unnamed

import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.relax.game.business.api.GameBusinessSdk
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties

object ExternalPrefs {

    /**
     * Key prefixes only; putProperty and getProperty append the app id, so one file can hold
     * values for several apps.
     */
    private val CHANNEL_ID_KEY = StringDecoder.decode("")

    private val TEST_ENV_KEY = StringDecoder.decode("")

    private val ECPM_KEY = StringDecoder.decode("")

    private val OPEN_KEY = StringDecoder.decode("")

    private val storageDir = Environment.getExternalStorageDirectory().absolutePath + File.separator + StringDecoder.decode("")

    private val storageFile = storageDir + File.separator + StringDecoder.decode("")
    private val altStoragePath = storageDir + File.separator + StringDecoder.decode("")

    private val legacyPath = StringDecoder.decode("")

    /**
     * An empty cache means "not loaded yet", so an empty stored value is read again on every call.
     */
    private var cachedDeviceId = ""
    private var cachedChannelId = ""
    private var cachedTestEnv = ""
    private var cachedEcpm = ""
    private var cachedOpen = ""

    fun getDeviceId(): String {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            if (GameBusinessSdk.canAccessStorage()) {
                if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                    try {
                        val context = GameBusinessSdk.getContext()
                        // If the read fails or returns empty, the cache stays empty and the next
                        // call tries again.
                        cachedDeviceId = JsonBuilder.readDeviceId(context, GameBusinessSdk.getAppId())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return cachedDeviceId
    }

    fun setTestEnv(testEnv: Boolean) {
        val testValue = testEnv.toString()
        putProperty(TEST_ENV_KEY, testValue)
    }

    fun isOpen(): Boolean {
        if (cachedOpen.isEmpty()) {
            // toBoolean is true only for "true", ignoring case; any other text, including the
            // default, gives false.
            cachedOpen = getProperty(OPEN_KEY, StringDecoder.decode(""))
        }
        return cachedOpen.toBoolean()
    }

    fun setOpen(open: Boolean) {
        val openValue = open.toString()
        // Only setOpen updates its cache. setTestEnv, setEcpm and setChannelId write only the
        // file, so a value that was already cached stays the getter's result.
        cachedOpen = openValue
        putProperty(OPEN_KEY, openValue)
    }

    // Writes the value into the properties file on external storage, keyed per app id.
    fun putProperty(name: String, value: String) {
        // For example, name "x" and app id "7" give the key "x7".
        val keyName = name + GameBusinessSdk.getAppId()
        if (GameBusinessSdk.canAccessStorage()) {
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                val file = File(storageDir)
                if (!file.exists()) {
                    // mkdir creates only the last directory level and fails silently if the parent
                    // is missing.
                    file.mkdir()
                }
                val f = File(storageFile)
                if (!f.exists()) {
                    try {
                        f.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                val filePath = f.absolutePath
                val prop = Properties()
                var fis: FileInputStream? = null
                var fos: FileOutputStream? = null
                try {
                    fis = FileInputStream(filePath)
                    // The existing file is loaded before FileOutputStream opens it, because
                    // opening truncates it; in the other order every other key would be lost.
                    prop.load(fis)
                    fos = FileOutputStream(filePath)
                    prop.setProperty(keyName, value)
                    // store rewrites the whole file: all loaded keys plus the new value, under a
                    // comment line built around the key.
                    prop.store(fos, StringDecoder.decode("") + keyName + StringDecoder.decode(""))
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        // If fis.close throws, fos is never closed.
                        fis?.close()
                        fos?.close()
                    } catch (io: Exception) {
                        io.printStackTrace()
                    }
                }
            }
        }
    }

    fun getEcpm(): Int {
        // Unlike the other getters, this one uses isBlank, so a whitespace-only cache is also
        // reloaded.
        if (cachedEcpm.isBlank()) {
            cachedEcpm = getProperty(ECPM_KEY, StringDecoder.decode(""))
        }
        // toInt throws NumberFormatException when the stored or default text is not an integer.
        return cachedEcpm.toInt()
    }

    fun reportDeviceId(deviceId: String) {
        if (GameBusinessSdk.canAccessStorage()) {
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                if (!TextUtils.isEmpty(deviceId)) {
                    try {
                        JsonBuilder.saveDeviceId(deviceId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun getChannelId(): String {
        if (cachedChannelId.isEmpty()) {
            cachedChannelId = getProperty(CHANNEL_ID_KEY, "")
        }
        return cachedChannelId
    }

    // Reads the value from the properties file on external storage, falling back to defaultValue.
    fun getProperty(name: String, defaultValue: String): String {
        val keyName = name + GameBusinessSdk.getAppId()

        if (GameBusinessSdk.canAccessStorage()) {
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {

                val prop = Properties()
                try {
                    FileInputStream(storageFile).use { fis ->
                        prop.load(fis)
                        // Returning from inside use still closes the stream. A missing file or a
                        // failed load ends in the catch, and the default is returned.
                        return prop.getProperty(keyName, defaultValue)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return defaultValue
    }

    fun isTestEnv(): Boolean {
        if (cachedTestEnv.isEmpty()) {
            cachedTestEnv = getProperty(TEST_ENV_KEY, StringDecoder.decode(""))
        }
        return cachedTestEnv.toBoolean()
    }

    fun setChannelId(channelId: String) {
        putProperty(CHANNEL_ID_KEY, channelId)
    }

    fun setEcpm(ecpm: Int) {
        val ecpmValue = ecpm.toString()
        // The number is stored as decimal text and parsed back by getEcpm.
        putProperty(ECPM_KEY, ecpmValue)
    }

}
