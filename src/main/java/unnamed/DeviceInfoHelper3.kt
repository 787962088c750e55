/*
 * Resolves and caches a device ID, a stored ID, an advertising ID, the install channel and two
 * values derived from the device ID. Each getter first returns its in-memory field, then reads
 * KvStore under the store ID from GameBusinessSdk, and only then asks the platform or an SDK,
 * writing that result back to KvStore. Device and stored IDs are fetched only when privacy consent
 * is not required or has been given, so calls made before consent can return blank and retry
 * later. getParityCode and getLastDigit build on getDeviceId, and isChannelValid builds on
 * getChannel. The fields are plain vars with no synchronization.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import com.tencent.vasdolly.helper.ChannelReaderUtil
import kotlin.math.max

object DeviceInfoHelper3 {
    /**
     * Set once DeviceUtils.getDeviceId returns blank, after which getStoredId returns the cached
     * value without retrying for the rest of the process.
     */
    private var isResolveChannelError = false
    private var cachedParityCode = ""
    /**
     * -1 means not yet computed, because valid results fall in 0..7.
     */
    private var cachedLastDigit = -1
    private var cachedDeviceId = ""
    private var cachedStoredId = ""
    private var cachedAdvertisingId = ""
    private var cachedChannel = ""

    /**
     * 获取设备ID的字符转数字函数
     */
    private fun charToNumber(character: Char): Int {
        // Maps digits to 0-9, letters of either case to 10-35 and anything else to 0, then takes
        // mod 8, so 'f' gives 15 % 8 = 7 and 'Z' gives 35 % 8 = 3.
        return when (character) {
            in '0'..'9' -> (character - '0')
            in 'a'..'z' -> (character - 'a' + 10)
            in 'A'..'Z' -> (character - 'A' + 10)
            else -> 0
        } % 8
    }

    /**
     * 根据设备ID最后一个字符的奇偶性返回对应的标识
     * @param context 应用上下文
     * @return 奇偶对应的标识，如果获取失败则返回默认值
     */
    fun getParityCode(context: Context): String {
        // Only a successful result is cached, so after a blank ID or an exception the lookup runs
        // again on the next call.
        if (!TextUtils.isEmpty(cachedParityCode)) {
            return cachedParityCode
        }
        try {
            val deviceId = getDeviceId(context)
            // The expression takes the last two characters, or the whole ID if it is shorter, and
            // indexes the final one, so it tests the last character's code; for example, an ID
            // ending in '7' has code 55, which is odd.
            if (!TextUtils.isEmpty(deviceId)) {
                // 从deviceId中找出最后一个字符

                cachedParityCode = if (deviceId
                        .substring(max(deviceId.length - 2, 0))
                        .toCharArray()[deviceId.substring(
                            max(
                                deviceId.length - 2,
                                0
                            )
                        )
                        .toCharArray().size - 1].code % 2 == 0
                )
                    StringCipher.encrypt("")
                else
                    StringCipher.encrypt("")
                return cachedParityCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached on a blank ID or an exception, and this value is not cached.
        return StringCipher.encrypt("")
    }

    /**
     * 获取本地存储ID
     * @param context 应用上下文
     * @return 存储ID，本地没有时从设备获取并保存，获取不到则返回空字符串
     */
    fun getStoredId(context: Context): String {
        // After one failed device lookup, both the KvStore read and the device query are skipped.
        if (isResolveChannelError) {
            return cachedStoredId
        }

        if (cachedStoredId.isNotBlank()) {
            return cachedStoredId
        }

        // A persisted value wins over a fresh device lookup, which keeps the ID stable across
        // launches.
        cachedStoredId = KvStore.getInstanceById(GameBusinessSdk.getKvStoreId())
            .getString(StringCipher.encrypt(""), "") ?: ""
        if (cachedStoredId.isNotBlank()) {
            return cachedStoredId
        }

        // 确保隐私协议已同意 (使用config包下的类)
        if (!GameBusinessSdk.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            // Runs only when consent is not required or has been given; without consent nothing is
            // stored and the error flag stays false, so later calls retry.
            cachedStoredId = DeviceUtils.getDeviceId(context)
            if (cachedStoredId.isBlank()) {
                // A blank result is still written to KvStore below, but the isNotBlank check above
                // ignores it on later reads.
                isResolveChannelError = true
            }

            // 保存到MMKV
            KvStore.getInstanceById(GameBusinessSdk.getKvStoreId()).putString(
                StringCipher.encrypt(""), cachedStoredId
            )
        }

        return cachedStoredId
    }

    /**
     * 获取设备ID
     * @param context 应用上下文
     * @return 设备ID，如果获取失败则使用android_id，再失败则返回空字符串
     */
    fun getDeviceId(context: Context): String {
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        // Lookup order is ExternalPrefs, then KvStore, then the Android ID, and the first
        // non-blank value wins.
        cachedDeviceId = ExternalPrefs.getDeviceId()
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        cachedDeviceId = KvStore.getInstanceById(GameBusinessSdk.getKvStoreId())
            .getString(StringCipher.encrypt(""), "") ?: ""
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        if (!GameBusinessSdk.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            // Without consent the cache stays blank, so the next call repeats the whole chain.
            cachedDeviceId = DeviceUtils.getAndroidId(context)
            KvStore.getInstanceById(GameBusinessSdk.getKvStoreId()).putString(
                StringCipher.encrypt(""), cachedDeviceId
            )
        }

        return cachedDeviceId
    }

    /**
     * 获取广告ID
     * @param context 应用上下文
     * @return 广告ID，本地没有时从广告SDK获取并保存，获取不到则返回空字符串
     */
    fun getAdvertisingId(context: Context): String {
        if (cachedAdvertisingId.isNotBlank()) {
            return cachedAdvertisingId
        }

        cachedAdvertisingId = KvStore.getInstanceById(GameBusinessSdk.getKvStoreId())
            .getString(StringCipher.encrypt(""), "") ?: ""
        if (cachedAdvertisingId.isNotBlank()) {
            return cachedAdvertisingId
        }

        // This path has no consent check, and a null device info or oaid stores an empty string
        // that later calls treat as missing and query again.
        cachedAdvertisingId = TorreRixAdSdk.instance.getDeviceInfo()?.oaid ?: ""
        KvStore.getInstanceById(GameBusinessSdk.getKvStoreId()).putString(
            StringCipher.encrypt(""), cachedAdvertisingId
        )
        return cachedAdvertisingId
    }

    /**
     * 通过VasDolly读取渠道号，取分隔后的第一段
     * @param context 应用上下文
     * @param defaultChannel 默认渠道号
     * @return 渠道号，如果读取不到则返回默认值
     */
    fun getChannel(context: Context, defaultChannel: String): String {
        // The value is cached after the first call, so a different defaultChannel passed later is
        // ignored.
        if (cachedChannel.isNotEmpty()) {
            return cachedChannel
        }

        // The channel is read through VasDolly, and null is treated as empty.
        val channel = ChannelReaderUtil.getChannel(context) ?: ""
        // A non-empty channel is split by a separator regex built from StringCipher.encrypt, while
        // an empty one falls back to defaultChannel without splitting.
        val channelParts = if (channel.isNotEmpty()) {
            channel.split(StringCipher.encrypt("")
                .toRegex())
        } else {
            listOf(defaultChannel)
        }

        // split always returns at least one element, so index 0 exists in both branches.
        cachedChannel = channelParts[0]
        return channelParts[0]
    }

    /**
     * 将deviceId的最后一位字符转换为0-7的整数
     * 转换规则：数字(0-9)转换为对应数字，大写字母(A-Z)转换为10-35对应的数字mod 8
     * 小写字母(a-z)转换为10-35对应的数字mod 8
     * 仅保留最后一位，相当于 digit % 8
     * @param context 应用上下文
     * @return 0-7的整数，如果获取失败返回0
     */
    fun getLastDigit(context: Context): Int {
        if (cachedLastDigit != -1) {
            return cachedLastDigit
        }

        try {
            val deviceId = getDeviceId(context)
            // Only the last character is read, so an ID ending in 'b' gives 11 % 8 = 3.
            if (!TextUtils.isEmpty(deviceId)) {
                // 从deviceId中找出最后一个字符作为数字
                val lastCharacter = deviceId[deviceId.length - 1]
                val digit = charToNumber(lastCharacter)
                cachedLastDigit = digit
                return cachedLastDigit
            }
        } catch (e: Exception) {
            LogUtils.e(StringCipher.encrypt(""))
        }

        // A failure returns 0 without caching, so a later call retries, for example once consent
        // allows a device ID.
        return 0
    }


    /**
     * 判断渠道号是否与配置的渠道号一致
     * @param context 应用上下文
     * @return true 一致，false 不一致
     */
    fun isChannelValid(context: Context): Boolean {
        // Compares the first channel segment, or the SDK default when none is read, with the
        // target channel using exact, case-sensitive equality.
        return getChannel(context, GameBusinessSdk.getDefaultChannel()) == GameBusinessSdk.getTargetChannel()
    }
}
