/*
 * Reads a named app asset fully into a string, closing the stream afterwards.
 */
package unnamed

import android.content.Context

object AssetReader {
    fun readAsset(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
