/*
 * Keeps the SDK's flags, counters, timestamps, indices and server-sent JSON strings in a key-value
 * store, looking the store up through KvStore.getInstance2 with LingDongSdk.getApplication() on
 * every read and write. Each member that touches the store builds its key by passing a literal
 * through StringCipher.encrypt at call time. The object holds no fields of its own, so all state
 * lives in the store. Most members come as a writer and a reader over one value type, and every
 * reader supplies a fallback. Two readers and one writer round-trip objects through Gson, and
 * getTodayCount clears its counter when its day stamp is not today.
 */
package unnamed

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.BlankClickAreaData
import com.valmefen.dong.data.LingDongWakePopWindowDataBean
import com.valmefen.dong.widget.LingDongWidgetModule
import com.relax.game.utils.util.DateTimeUtil

/**
 * Declared as a Kotlin object, so Kotlin callers use LingDongPrefs directly. With no cached
 * fields, calls are independent of each other and need no set-up order within this object.
 */
object LingDongPrefs {
    @JvmStatic
    val instance: LingDongPrefs get() = this

    /** The module's config as the server last sent it (JSON). */
    var accountToken: String
        get() = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!
        set(value) {
            // The getter passes "" as the fallback and then applies !!, so it returns a non-null
            // String and throws NullPointerException if getString ever yields null. The setter
            // writes the value unchanged, with no JSON check.
            KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), value)
        }

    /** When the module's config was last requested. */
    var delayMillis: Long
        get() = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)
        set(value) {
            // The read falls back to 0L. The setter stores any Long as given, including negative
            // or future values, with no clamping.
            KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), value)
        }

    /** When a new user's (at most one day old) config was last checked. */
    var checkTime: Long
        get() = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)
        set(value) {
            // Same 0L fallback as delayMillis. A caller computing now minus checkTime sees an
            // unset value as a gap of roughly the whole current epoch time, far more than one day.
            KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), value)
        }


    /** When the last re-engagement notification was posted. */
    var timestamp: Long
        get() = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)
        set(value) {
            // Nothing here stamps this with the clock; the caller supplies the millisecond value,
            // unlike the record methods, which take System.currentTimeMillis() themselves.
            KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), value)
        }

    /**
     * Stores the text unchanged; no date format is parsed or checked here.
     */
    fun saveStartTimeText(time: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), time)
    }

    /**
     * Falls back to "" and asserts non-null with !!, so callers get an empty string rather than
     * null when nothing is stored.
     */
    fun getStartTimeText(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    /**
     * The isShow parameter is a Long and is written with putLong.
     */
    fun saveShowTimestamp(isShow: Long) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), isShow)
    }

    fun saveWidgetIndex(index: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    /**
     * Stamps wall-clock milliseconds at the moment of the call; each call overwrites the previous
     * stamp.
     */
    fun recordInstallTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun getFirstShowTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * Falls back to 0, so an unset count cannot be told apart from a stored 0.
     */
    fun getClickCount(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)

    fun isWidgetAdded(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    /**
     * Reads the stored blank click area as JSON; a blank value means nothing was saved.
     */
    fun getBlankClickAreaData(): BlankClickAreaData? {
        // The elvis turns a null from getString into "", so the isBlank check below covers both
        // null and empty values.
        val json = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "") ?: ""
        // isBlank also treats a whitespace-only string as nothing saved. Malformed non-blank JSON
        // makes Gson throw JsonSyntaxException, which reaches the caller. A new Gson instance is
        // built on every call.
        return if (!json.isBlank()) Gson().fromJson(json, BlankClickAreaData::class.java) else null
    }

    fun getCurrentPage(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)

    /**
     * Like the other record methods, this writes System.currentTimeMillis() at call time, so the
     * value reflects when this ran, not when the event itself happened.
     */
    fun recordWidgetAddTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun saveLastShowDate(time: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), time)
    }

    fun saveWidgetPosition(position: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), position)
    }

    fun recordWakePopShowTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    /**
     * Takes the time from the caller instead of reading the clock, so server-side or adjusted
     * times can be stored.
     */
    fun saveSyncTime(time: Long) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    fun saveWidgetConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun getLastWidgetAddTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * Unlike the readers that use !!, this one maps a null result to "" with an elvis, so it
     * cannot throw on null.
     */
    fun getLastShowDate(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "") ?: ""

    fun saveGuidePosition(position: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), position)
    }

    /**
     * The fallback is itself produced by StringCipher.encrypt rather than a plain literal, and the
     * result is asserted non-null with !!.
     */
    fun getWidgetStyleName(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), StringCipher.encrypt(""))!!

    fun getWidgetConfig(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun getAppConfig(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun setWidgetAdded(value: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    /**
     * Falls back to 0, so an unset step reads the same as step 0.
     */
    fun getGuideStep(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)

    fun setHasShortcut(has: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), has)
    }

    fun getLastWakePopTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * Defaults to the number of styles the widget module currently offers.
     */
    fun getSelectedStyle(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(
        StringCipher.encrypt(""),
        LingDongWidgetModule.getInstance().getStyleManager().getStyleList().size
    )

    fun getLastFullScreenTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * Supplies the day stamp that getTodayCount tests. It falls back to 0L, so an unset stamp is
     * passed to DateTimeUtil.isToday as 0.
     */
    fun getTodayCountTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    fun setPopEnabled(value: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun getDisplayMode(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)

    fun saveAppConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun getUserInfo(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    /**
     * Null-safe through an elvis to "", like getLastShowDate.
     */
    fun getLastOpenDate(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "") ?: ""

    /**
     * Stores the caller's value as given; no comparison with the local clock is made here.
     */
    fun saveServerTime(time: Long) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    fun getLastClickTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    fun setGuideShown(value: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun setFullScreen(isFullScreen: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), isFullScreen)
    }

    /**
     * Writes the count as given; nothing here increments it or bounds it.
     */
    fun saveShowCount(count: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), count)
    }

    fun getLastRefreshTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    fun recordAppOpenTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun saveWidgetStyle(style: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), style)
    }

    /**
     * The count only holds for the current day; on another day it is reset to 0.
     */
    fun getTodayCount(): Int {
        // The day check runs before the count is read. If the stamp is not today, the stored count
        // is overwritten with 0 and 0 is returned. For example, a stored count of 5 with
        // yesterday's stamp yields 0 and is cleared in the store.
        if (!DateTimeUtil.isToday(getTodayCountTime())) {
            saveTodayCount(0)
            return 0
        }
        // Reached only when the stamp is today; returns the stored count, or 0 if none.
        return KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun getChannel(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun getDeviceId(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun saveUserInfo(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    /**
     * Writes only the count; the day stamp that getTodayCount compares against is not touched
     * here.
     */
    fun saveTodayCount(count: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), count)
    }

    fun getAdConfig(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun saveBackgroundIndex(index: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    fun saveWidgetStyleName(style: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), style)
    }

    fun setNeedRefresh(need: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), need)
    }

    fun setBlankClickEnabled(value: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    /**
     * Unlike the other Long readers, this falls back to System.currentTimeMillis(). With nothing
     * stored, now minus this value comes out near 0 rather than near the current epoch time, as it
     * would with a 0L fallback.
     */
    fun getInstallTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), System.currentTimeMillis())

    fun isFullScreen(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    fun saveDisplayMode(mode: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), mode)
    }

    fun saveChannel(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    /**
     * Minutes are stored as given, with no range check; zero or negative values pass through.
     */
    fun saveIntervalMinutes(min: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), min)
    }

    fun saveThemeIndex(index: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    fun saveDeviceId(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun saveDelayMinutes(min: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), min)
    }

    fun setFirstLaunchDone(value: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun isGuideShown(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    fun getPopConfig(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun getStyleConfig(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    /**
     * Serializes through Gson.toJson with a new Gson instance; the JSON shape is whatever Gson
     * derives from BlankClickAreaData's fields.
     */
    fun saveBlankClickAreaData(blankClickAreaData: BlankClickAreaData) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), Gson().toJson(blankClickAreaData))
    }

    fun recordFullScreenShowTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun saveAdConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun saveLastOpenDate(time: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), time)
    }

    fun recordBlankClickTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    /**
     * Falls back to 180 when unset.
     */
    fun getCountdownSeconds(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 180)

    /**
     * Falls back to 1 rather than 0.
     */
    fun getDailyLimit(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 1)

    fun getWakePopWindowData(): LingDongWakePopWindowDataBean? {
        val json = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")
        // isNullOrEmpty lets a whitespace-only string through to Gson, unlike the isBlank check in
        // getBlankClickAreaData.
        if (json.isNullOrEmpty()) {
            return null
        }
        // Malformed JSON makes Gson throw JsonSyntaxException here; nothing in this method catches
        // it.
        return Gson().fromJson(json, LingDongWakePopWindowDataBean::class.java)
    }

    fun saveConfigUpdateTime(time: Long) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    fun isPermissionGranted(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    fun recordWidgetRefreshTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun getLastUnlockTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    fun getLastReportTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    fun getThemeIndex(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)

    fun saveFontName(value: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), value)
    }

    fun getLastSyncTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * Falls back to 1 when unset.
     */
    fun getPopInterval(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 1)

    fun getLastPullTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * Falls back to 1, so an unset value reads the same as a stored 1.
     */
    fun getMaxShowTimes(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 1)

    fun isPopEnabled(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    /**
     * Both the fallback and the elvis value come from StringCipher.encrypt, so this never returns
     * null. One read makes up to three StringCipher.encrypt calls.
     */
    fun getDefaultStyleName(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), StringCipher.encrypt("")) ?: StringCipher.encrypt("")

    fun savePopConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun saveSelectedIndex(index: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    fun getLastConfigUpdateTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    fun isFirstLaunchDone(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    fun isBlankClickEnabled(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    /**
     * Falls back to 15 when unset.
     */
    fun getRefreshIntervalMinutes(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 15)

    fun getLastOpenTime(): Long = KvStore.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.encrypt(""), 0L)

    /**
     * This is the only Boolean reader here whose fallback is true; every other is-method here
     * falls back to false.
     */
    fun isSoundEnabled(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), true)

    fun setShowFloat(show: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), show)
    }

    fun getThemeConfig(): String = KvStore.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.encrypt(""), "")!!

    fun recordUnlockTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun isWakeEnabled(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    /**
     * Writes the flag as given; callers read nothing back from this write.
     */
    fun setHasValue(value: Boolean) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun isLockScreenEnabled(): Boolean = KvStore.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.encrypt(""), false)

    fun recordReportTime() {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
    }

    fun saveStyleConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun saveThemeConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun saveWidgetModel(model: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), model)
    }

    /**
     * Takes the pull time from the caller rather than stamping the clock.
     */
    fun saveLastPullTime(time: Long) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    /**
     * Stores the string unchanged; no JSON validation happens on write.
     */
    fun saveExtraConfig(data: String) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun getBackgroundIndex(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)

    fun saveClockStyle(style: Int) {
        KvStore.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.encrypt(""), style)
    }

    /**
     * Falls back to 0, so an unset clock style is indistinguishable from a stored 0.
     */
    fun getClockStyle(): Int = KvStore.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.encrypt(""), 0)
}
