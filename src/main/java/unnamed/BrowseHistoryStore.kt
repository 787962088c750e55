package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import java.util.Calendar

/** The sheets of music opened, newest first, in the key-value store; read back grouped by the day they were opened. */
class BrowseHistoryStore {

    /** One opening of a sheet, at [time] (milliseconds). */
    data class BrowseHistory(val stepMusicData: StepMusicSheetData, val time: Long)

    fun getHistory(context: Context): MutableList<BrowseHistory> {
        val json = KvStore.getInstance2(context).getString(historyKey, "")
        if (json.isNullOrBlank()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<BrowseHistory>>() {}.type)
    }

    fun save(context: Context, sheet: StepMusicSheetData) {
        val history = getHistory(context)
        history.removeAll { it.stepMusicData == sheet }
        history.add(0, BrowseHistory(sheet, System.currentTimeMillis()))
        KvStore.getInstance2(context).putString(historyKey, Gson().toJson(history))
    }

    /** The history under [today], [yesterday] and [before] (the days ahead of yesterday); a day without openings is left out. */
    fun groupRecentByDay(context: Context): Map<String, List<BrowseHistory>> {
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val startOfYesterday = startOfToday - DAY_MILLIS
        return getHistory(context).groupBy {
            when {
                it.time >= startOfToday -> today
                it.time >= startOfYesterday -> yesterday
                else -> before
            }
        }
    }

    companion object {
        const val today = "today"
        const val yesterday = "yesterday"
        const val before = "before"
        private const val historyKey = "step_music_browse_history"
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        val instance = BrowseHistoryStore()

        fun saveHistory(context: Context, sheet: StepMusicSheetData) = instance.save(context, sheet)
    }
}
