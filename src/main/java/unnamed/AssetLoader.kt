/*
 * Reads text files from the app's assets and parses JSON files into a type the caller chooses,
 * using Gson. readJsonAsset gets the text from readAssetText, logs it, and then deserializes it.
 * Both functions print the stack trace and return null when anything throws.
 */
package unnamed

import android.content.res.AssetManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

inline fun <reified T> AssetManager.readJsonAsset(file: String): T? = try {
    val jsonText = readAssetText(file)
    if (jsonText != null) {
        Log.d(StringCipher.encrypt(""), jsonText)

        // The anonymous TypeToken keeps the generic arguments of reified T, so a type such as
        // List<Item> keeps its element type.
        Gson().fromJson<T>(jsonText, object : TypeToken<T>() {}.type)
    } else {
        null
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}

fun AssetManager.readAssetText(file: String): String? {
    return try {
        open(file).use { inputStream ->
            val reader = BufferedReader(InputStreamReader(inputStream))

            val stringBuilder = StringBuilder()
            var line: String?

            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
                // Every line gets a newline after it, so non-empty output always ends with one,
                // and "\r\n" line endings become "\n".
                stringBuilder.append("\n")
            }

            stringBuilder.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
