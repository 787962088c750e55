/*
 * Stores small pieces of business state in an MMKV store: timestamps, an on/off flag, sensor
 * filter data as JSON, and int and boolean values under keys the caller chooses. The methods with
 * a fixed purpose get their key from StringCipher.encrypt on every call. saveInt, getInt,
 * saveBoolean and getBoolean use the caller's key as given. The store is fetched once, on first
 * access to the object, so GameBusinessSdk must already have a context at that point.
 */
package unnamed

import com.google.gson.Gson
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.SensorFilterData
import com.tencent.mmkv.MMKV
import java.util.Calendar

object BusinessCache {

    private val cache: MMKV = KvStore.getInstance2(GameBusinessSdk.getCtx())

    /**
     * 获取存储的时间戳
     * @return 未存储时为 0
     * */
    fun getStoredTime(): Long {
        val storedTimeString = StringCipher.encrypt("")
        return cache.getLong(storedTimeString, 0L)
    }

    /**
     * 获取存储的日期与现在的日期差
     * @return 存储的日期与现在的日期差
     * */
    fun getDaysSinceStoredTime(): Int {
        // Only the day-of-year values in the default time zone are compared, and one is added so
        // the stored day counts too. Stored on day 100 and read on day 102 gives 102 - 100 + 1 =
        // 3.
        val calendar = Calendar.getInstance()

        // 获取存储的时间戳
        val storedTimestamp = getStoredTime()
        calendar.timeInMillis = storedTimestamp

        // 获取存储日期的 dayOfYear
        val storedDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        // 获取当前日期的时间戳
        val currentTimestamp = System.currentTimeMillis()
        calendar.timeInMillis = currentTimestamp

        // 获取当前日期的 dayOfYear
        val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        // 计算日期差值，并加上1
        val dateDiff = currentDayOfYear - storedDayOfYear + 1

        return dateDiff
    }


    /**
     * 保存标记状态
     *
     * */
    fun saveFlag(need: Boolean) {
        val startTimeString = StringCipher.encrypt("")
        cache.putBoolean(startTimeString, need)
    }

    /**
     * 读取标记状态
     * return Boolean 未保存时为 true
     * */
    fun isFeatureEnabled(): Boolean {
        val startTimeString = StringCipher.encrypt("")
        return cache.getBoolean(startTimeString, true)
    }

    /**
     * 记录开始时间
     * @param time 时间戳
     * */
    fun saveStartTime(time: Long) {
        val startTimeString = StringCipher.encrypt("")
        cache.putLong(startTimeString, time)
    }

    fun saveLastActiveTime(time: Long) {
        val lastActiveTime = StringCipher.encrypt("")
        cache.putLong(lastActiveTime, time)
    }

    fun saveSensorFilterData(data: SensorFilterData.Data?) {
        // A null argument removes the entry instead of writing JSON for null.
        if (data == null) {
            clearSensorFilterData()
        } else {
            val filterData = StringCipher.encrypt("")
            cache.putString(filterData, Gson().toJson(data))
        }
    }

    fun getSensorFilterData(): SensorFilterData.Data? {
        val dataStr = StringCipher.encrypt("")
        // A missing or blank value returns null before Gson is called. Non-blank text is parsed as
        // SensorFilterData.Data, and no parse error is caught here.
        val filterData = cache.getString(dataStr, "").orEmpty()
        return if (filterData.isNotBlank()) {
            Gson().fromJson(filterData, SensorFilterData.Data::class.java)
        } else {
            null
        }
    }

    fun clearSensorFilterData() {
        val dataStr = StringCipher.encrypt("")
        cache.remove(dataStr)
    }

    fun loadLastActiveTime() {
        val lastActiveTimeString = StringCipher.encrypt("")
        cache.getLong(lastActiveTimeString, 0L)
    }

    fun saveLastCheckTime(currentTimeMillis: Long) {
        val lastCheckTimeString = StringCipher.encrypt("")
        cache.putLong(lastCheckTimeString, currentTimeMillis)
    }

    fun loadTimestamp() {
        val timestampString = StringCipher.encrypt("")
        cache.getLong(timestampString, 0L)
    }

    /**
     * These generic accessors use the caller's key directly, without StringCipher. A key that was
     * never written reads back as 0.
     */
    fun saveInt(key: String, count: Int) {
        cache.putInt(key, count)
    }

    fun getInt(key: String): Int {
        return cache.getInt(key, 0)
    }

    fun saveBoolean(key: String, isFirst: Boolean) {
        cache.putBoolean(key, isFirst)
    }

    /**
     * A key that was never written reads back as true, not false.
     */
    fun getBoolean(key: String): Boolean {
        return cache.getBoolean(key, true)
    }


}
