/*
 * Keeps the most recently played Music as JSON under a single key in a private SharedPreferences
 * file, using one shared Gson instance. Each save overwrites the previous entry. A read returns
 * null when nothing is stored or the stored JSON cannot be parsed.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.torrerix.education.data.Music

object MusicHistoryStore {
    private const val historyPrefsName = "zhizhi_music_history"
    private const val lastPlayedKey = "last_played_music"
    private val gson = Gson()

    fun getLastPlayedMusic(context: Context): Music? {
        val sp = context.getSharedPreferences(historyPrefsName, Context.MODE_PRIVATE)
        val cacheStr = sp.getString(lastPlayedKey, null)
        return try {
            if (!cacheStr.isNullOrEmpty()) {
                gson.fromJson(cacheStr, Music::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun saveLastPlayedMusic(context: Context, music: Music) {
        val sp = context.getSharedPreferences(historyPrefsName, Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously and reports no failure to the caller.
        sp.edit().putString(lastPlayedKey, gson.toJson(music)).apply()
    }
}
