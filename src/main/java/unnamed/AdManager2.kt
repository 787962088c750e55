/*
 * Wraps an AdLoadManager3 so callers use one object for it: nearly every public method passes
 * straight through to the manager, and its ad lifecycle events are sent on to a listener that can
 * be replaced. The constructor builds a PrefStore, gets a TiltDetector that calls back into
 * onChanged, and gives the manager an anonymous NoopAdListener. Each callback logs, may touch
 * preferences or the detector, and then notifies the current listener if it has the right callback
 * type. For reward videos, onAdDismissed starts the detector and adds one to a count kept under
 * AppBootstrap.getTimestamp(), and onAdClosed stops the detector and reports. requestLoad and
 * checkAndClearLoad check that count through isLoadAllowed; when loading is refused they report a
 * failure and call reportPrefs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean
import com.yao.guang.adcore.ad.loader.AdLoader
import com.yao.guang.adcore.global.AdSourceType
import org.json.JSONException
import org.json.JSONObject

class AdManager2 @JvmOverloads constructor(
    val context: Context,
    request: NamedValue,
    viewState: AdViewState? = null,
    listener: ExtendedMarker? = null,
) : ValueChangeListener {

    /**
     * Read once from request at construction. requestLoad and checkAndClearLoad pass it to
     * AppBootstrap.isInWhitelist, so it decides whether the load gate applies to this instance.
     */
    val label: String = request.label
    /**
     * onAdLoaded and onChanged write a boolean through this store, and onAdClosed reads one back.
     * isLoadAllowed, reportPrefs and onAdDismissed open their own PrefStore instances instead of
     * using this field.
     */
    val prefStore: PrefStore = PrefStore(context, StringCipher.encrypt(""))
    /**
     * getInstance receives this as its ValueChangeListener, so detector changes arrive in
     * onChanged. The !! makes construction throw NullPointerException if getInstance returns null.
     * Only the reward-video branches below start or stop it.
     */
    val tiltDetector: TiltDetector = TiltDetector.getInstance(context, this)!!
    /**
     * Mutable so replaceListener can swap it. Every callback below reads it at call time, so a
     * replacement affects the next event. When it is null, events are still logged but go to no
     * one.
     */
    var listener: ExtendedMarker? = listener
    /**
     * All queries and commands of this class go through this manager. Each override in the
     * anonymous NoopAdListener logs, may change preferences or the detector, and then forwards
     * only if listener is an AdListener2 (a SessionCallback for onSessionStart). A listener of any
     * other type silently receives none of these events.
     */
    val adLoadManager: AdLoadManager3 = AdLoadManager3(context, request, viewState, object : NoopAdListener() {
        /**
         * 广告加载成功时调用：记录日志，将偏好标志设为 false，并通知监听者。
         * 耗时超过阈值时打印到控制台。
         */
        override fun onAdLoaded() {
            // Every method here takes a currentTimeMillis reading before and after its work, and
            // prints the difference only when it exceeds the constant it is compared with. The
            // timing never changes what the method returns or does.
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            // Written false on each successful load, before the listener is told, so a listener
            // that reads the preference during onAdLoaded already sees false.
            prefStore.putBoolean(StringCipher.encrypt(""), false)
            // as? gives null instead of throwing when listener is null or not an AdListener2. The
            // null check then turns that into a skipped notification.
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onAdLoaded()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152830L) {
                println(endTime - startTime)
            }
        }

        /**
         * 广告加载失败时调用：记录日志并通知监听者。
         *
         * @param message 失败信息
         */
        override fun onAdFailed(message: String) {
            val startTime = System.currentTimeMillis()
            // The failure message is appended to the logged text and then passed to the listener
            // unchanged.
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + message)
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onAdFailed(message)
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        // Only logs and forwards; a click changes no state in this class.
        override fun onAdClicked() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onAdClicked()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        /**
         * 广告关闭时调用：若为激励视频，则停止姿态检测并上报扩展信息；随后通知监听者。
         */
        override fun onAdClosed() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            // The reward-video work runs only when AppBootstrap.isEnabled() is true and the
            // manager reports a source whose sourceType is REWARD_VIDEO. A null source or another
            // type skips it without a log line, while a disabled AppBootstrap logs instead. In
            // every case the listener is still notified afterwards.
            if (adLoadManager != null) {
                if (AppBootstrap.isEnabled()) {
                    val adSource = adLoadManager.getAdSource()
                    if (adSource != null) {
                        if (adSource.sourceType == AdSourceType.REWARD_VIDEO) {
                            // Matches tiltDetector.start() in onAdDismissed, which runs under the
                            // same enabled and REWARD_VIDEO conditions.
                            tiltDetector.stop()
                            // Reads a boolean preference, false when unset. The value is logged
                            // and passed as the fourth argument of reportExtInfo.
                            val hasShownBefore = prefStore.getBoolean(StringCipher.encrypt(""), false)
                            val message = StringCipher.encrypt("") + hasShownBefore
                            Logger3.info(StringCipher.encrypt(""), message)
                            val reporter = ExtInfoReporter(context)
                            // A new ExtInfoReporter is built on each close. Apart from
                            // hasShownBefore, every argument is a fixed constant, so only that
                            // flag varies between reports.
                            reporter.reportExtInfo(false, null, false, hasShownBefore, false, true, null, null)
                        }
                    }
                } else {
                    Logger3.info(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                    )
                }
            } else {
                Logger3.info(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt(""),
                )
            }
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onAdClosed()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        // Only relays the verification. Any reward handling is left to the AdListener2 listener.
        override fun onRewardVerify() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onRewardVerify()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        // Relays the skip with no preference or detector change; reward-video bookkeeping happens
        // only in onAdDismissed and onAdClosed.
        override fun onSkippedVideo() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onSkippedVideo()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        // Completion is relayed as is; it does not touch the count, which only onAdDismissed
        // raises.
        override fun onAdComplete() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onAdComplete()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        // A play error neither stops the tilt detector nor changes preferences; it is only logged
        // and forwarded.
        override fun onVideoPlayError() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onVideoPlayError()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        // Play start is only logged and forwarded; tilt detection starts in onAdDismissed, not
        // here.
        override fun onVideoPlayStart() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onVideoPlayStart()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        /**
         * 若当前广告为激励视频，则启动姿态检测、更新状态并将计数加一，记录日志；
         * 随后通知监听者。
         */
        override fun onAdDismissed() {
            val startTime = System.currentTimeMillis()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            // logTag and logMessage are vals assigned exactly once in each of the five branches,
            // which Kotlin requires before the shared Logger3.info call after the if-chain.
            val logMessage: String
            val logTag: String
            // Uses the same gate as onAdClosed: only an enabled AppBootstrap together with a
            // REWARD_VIDEO source reaches the counting branch. Every other path just chooses a log
            // line.
            if (adLoadManager != null) {
                if (AppBootstrap.isEnabled()) {
                    val adSource = adLoadManager.getAdSource()
                    if (adSource != null) {
                        if (adSource.sourceType == AdSourceType.REWARD_VIDEO) {
                            // Starts tilt detection for the reward video; onAdClosed stops it
                            // under the same conditions.
                            tiltDetector.start()
                            val statusStore = StatusStore(context)
                            // A new StatusStore is created on each call and set inactive before
                            // the count changes.
                            statusStore.setActive(false)
                            val store = PrefStore(context, StringCipher.encrypt(""))
                            // Reads the count kept under the AppBootstrap.getTimestamp() key,
                            // which isLoadAllowed and reportPrefs also read. Example: a stored 2
                            // becomes 3 here, and once it reaches the approved limit isLoadAllowed
                            // returns false.
                            val unackedCount = store.getInt(AppBootstrap.getTimestamp())
                            val key = AppBootstrap.getTimestamp()
                            val newCount = unackedCount + 1
                            store.putInt(key, newCount)
                            logMessage = StringCipher.encrypt("") + newCount
                            logTag = StringCipher.encrypt("")
                        } else {
                            logTag = StringCipher.encrypt("")
                            logMessage = StringCipher.encrypt("")
                        }
                    } else {
                        logTag = StringCipher.encrypt("")
                        logMessage = StringCipher.encrypt("")
                    }
                } else {
                    logTag = StringCipher.encrypt("")
                    logMessage = StringCipher.encrypt("")
                }
            } else {
                logTag = StringCipher.encrypt("")
                logMessage = StringCipher.encrypt("")
            }
            Logger3.info(logTag, logMessage)
            val adListener = this@AdManager2.listener as? AdListener2
            if (adListener != null) {
                adListener.onAdDismissed()
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }

        override fun onSessionStart(session: ValueHolder2?) {
            val startTime = System.currentTimeMillis()
            val logTag: String?
            val logMessage: String?
            if (session != null) {
                // Only a non-null session adds its label to the log text.
                logMessage = StringCipher.encrypt("") + session.label
                logTag = StringCipher.encrypt("")
            } else {
                logTag = StringCipher.encrypt("")
                logMessage = StringCipher.encrypt("")
            }
            Logger3.info(logTag, logMessage)
            // Session events need a SessionCallback listener, not an AdListener2. A null session
            // is still forwarded, so implementers must accept null.
            val sessionListener = this@AdManager2.listener as? SessionCallback
            if (sessionListener != null) {
                sessionListener.onSessionStart(session)
            }
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
        }
    })

    /**
     * 通知广告加载管理器。
     */
    fun notifyListener() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Passes straight through; no field of this class changes.
            adLoadManager.notifyListener()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 检查广告是否正在加载
     * @return 广告加载管理器不存在时返回false
     */
    fun isLoading(): Boolean {
        val startTime = System.currentTimeMillis()

        // The manager's answer is returned as is. false comes back only from the branch with no
        // manager, so callers cannot tell that case apart from "not loading".
        if (adLoadManager != null) {
            val loading = adLoadManager.isLoading()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return loading
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 处理广告加载器
     */
    fun handleLoader() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Runs the manager's loader handling with no arguments; this class keeps no loader
            // state of its own.
            adLoadManager.handleLoader()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 替换当前的监听者
     * @param newListener 新的监听者，可为 null
     */
    fun replaceListener(newListener: ExtendedMarker?) {
        val startTime = System.currentTimeMillis()
        // Only the field changes. Callbacks read the field just before forwarding, so one already
        // running may reach the new listener.
        listener = newListener
        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 记录收到的三个数值，并将偏好标志设为 true。
     */
    override fun onChanged(first: Int, second: Int, third: Int) {
        // Called by the tilt detector registered at construction. String.format fills the format
        // string from StringCipher.encrypt with the three ints in order before logging.
        val marker = System.currentTimeMillis()
        val logTag = StringCipher.encrypt("")
        val message = String.format(StringCipher.encrypt(""), first, second, third)
        Logger3.info(logTag, message)
        // Written true through prefStore after logging; onAdLoaded writes false through the same
        // store.
        prefStore.putBoolean(StringCipher.encrypt(""), true)

        val startTime = System.currentTimeMillis()
        if (startTime - marker > 1756382152832L) {
            println(startTime - marker)
        }
    }

    /**
     * 获取广告链数量
     * @return 广告加载管理器不存在时返回0
     */
    fun countChain(): Int {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // A result of 0 from the manager cannot be told apart from the 0 returned when there
            // is no manager.
            val chainCount = adLoadManager.countChain()
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return chainCount
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return 0
    }

    /**
     * 关闭广告
     */
    fun closeAd() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Only passes the close to the manager. Any onAdClosed callback comes from the
            // manager's listener above, not from this method.
            adLoadManager.closeAd()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 重置请求
     */
    fun resetForRequest() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Passes through with no gate; unlike requestLoad, it does not consult isLoadAllowed
            // or the whitelist.
            adLoadManager.resetForRequest()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 根据给定的键获取对应的计数
     * @param key 键
     * @return 广告加载管理器不存在时返回0
     */
    fun getLoaderCount(key: String): Int {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The key goes to the manager unchanged, and its int is returned without adjustment.
            val count = adLoadManager.getLoaderCount(key)

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return count
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return 0
    }

    /**
     * 获取广告位ID
     * @return 返回广告位ID，如果广告加载管理器不存在则返回null。
     */
    fun getSlotId(): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returned as is, so a null can come either from the manager or from there being no
            // manager.
            val slotId = adLoadManager.getSlotId()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return slotId
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 判断加载器是否就绪
     */
    fun isLoaderReady(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Reports the manager's view of loader readiness; allLoadersReady asks about all
            // loaders and has the opposite fallback.
            val ready = adLoadManager.isLoaderReady()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return ready
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 根据给定的键获取对应的描述信息
     * @param key 描述信息的键
     * @return 广告加载管理器不存在时返回null
     */
    fun getSlotDescription(key: String): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The key is passed through unchanged, and a null result may mean the manager has no
            // description for it.
            val description = adLoadManager.getSlotDescription(key)

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return description
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 获取广告数据。
     * @return 广告加载管理器不存在时返回null
     */
    fun getAdData(): AdRequest? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returns the manager's AdRequest object itself; this class builds no request data.
            val dataContainer = adLoadManager.getAdData()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return dataContainer
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 获取虚拟广告位id
     * @return 广告加载管理器不存在时返回null
     */
    fun getVAdPosId(): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            val vAdPosId = adLoadManager.getVAdPosId()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return vAdPosId
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 判断是否为主要频道
     * @return 如果存在广告加载管理器并且该管理器返回为true，则返回true；否则返回false。
     */
    fun isPrimaryChannel(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The manager's boolean is returned directly; this class adds no channel logic.
            val primaryChannel = adLoadManager.isPrimaryChannel()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return primaryChannel
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 获取加载计数的字符串表示
     * @return 广告加载管理器不存在时返回null
     */
    fun getLoadCountString(): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            val countString = adLoadManager.getLoadCountString()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return countString
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 判断是否已创建
     * @return 广告加载管理器不存在时返回false
     */
    fun isCreated(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returned as is; false is also the result when there is no manager.
            val exists = adLoadManager.isCreated()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return exists
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 获取状态位字符串
     * @return 广告加载管理器不存在时返回null
     */
    fun getStateBits(): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returned without parsing; this class never reads the bits itself.
            val stateBits = adLoadManager.getStateBits()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return stateBits
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 获取日志
     * @return 广告加载管理器不存在时返回null
     */
    fun getLog(): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // getLog returns the manager's text; appendLog is the matching way to add to it
            // through this class.
            val log = adLoadManager.getLog()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return log
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 标记过期状态。
     */
    fun markExpired() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Passes the expiry mark to the manager; this class clears none of its own fields.
            adLoadManager.markExpired()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 获取unitId
     * @return 返回unitId（如果存在），否则返回null
     */
    fun getUnitId(): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            val unitId = adLoadManager.getUnitId()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return unitId
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 判断是否失败
     * @return 广告加载管理器不存在时返回false
     */
    fun isFailed(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The manager's flag is returned directly; failures are also reported to the listener
            // through onAdFailed.
            val failed = adLoadManager.isFailed()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return failed
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 获取广告位类型。
     * @return 广告加载管理器不存在时返回0
     */
    fun getAdPositionType(): Int {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // 0 is also the fallback when there is no manager, so it is not a reliable type value
            // by itself.
            val adPositionType = adLoadManager.getAdPositionType()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return adPositionType
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return 0
    }

    /**
     * 查找AdLoader
     * @return 广告加载管理器不存在时返回null
     */
    fun findLoader(): AdLoader? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returns the manager's current loader, which getAdSlotState reads again for its
            // state.
            val loader = adLoadManager.findLoader()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return loader
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 请求加载广告。
     * 功能未启用时直接交给广告加载管理器；在名单内且不允许加载时，
     * 向监听者报告失败并上报偏好数据；否则交给广告加载管理器。
     */
    fun requestLoad() {
        val startTime = System.currentTimeMillis()

        // When AppBootstrap.isEnabled() is false, the gate is bypassed: the manager is reset at
        // once and the method returns early, so the whitelist log lines are not written.
        if (context != null && adLoadManager != null) {
            if (!AppBootstrap.isEnabled()) {
                adLoadManager.reset()
                val endTime = System.currentTimeMillis()
                if (endTime - startTime > 1756382152832L) {
                    println(endTime - startTime)
                }
                return
            }

            // isLoadAllowed runs before the whitelist test, so its own log lines appear even for
            // labels outside the whitelist.
            val isAllowed = isLoadAllowed()
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + AppBootstrap.isInWhitelist(label))
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + isAllowed)
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + label)
            // Loading is refused only when both hold: the label is whitelisted and isLoadAllowed
            // is false. Example: a whitelisted label with approved limit 3 and stored count 3 is
            // refused; the same count with a label outside the whitelist goes on to reset.
            if (AppBootstrap.isInWhitelist(label) && !isAllowed) {
                // The failure report and reportPrefs both sit inside let. With no listener set,
                // neither runs and the manager is not reset either, so the call ends after
                // logging.
                listener?.let {
                    it.onAdFailed(StringCipher.encrypt(""))
                    reportPrefs()
                }
            } else {
                // The allowed path makes the same adLoadManager.reset() call as the disabled path
                // above.
                adLoadManager.reset()
            }
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 设置当前的加载器
     * @param newLoader 需要设置的加载器对象
     */
    fun setCurrentLoader(newLoader: AdLoader) {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The loader is handed to the manager as is; findLoader and getAdSlotState later ask
            // the manager for it instead of keeping a copy here.
            adLoadManager.setCurrentLoader(newLoader)
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 获取当前加载器的广告位状态
     * @return 广告加载管理器或加载器不存在时返回null
     */
    fun getAdSlotState(): AdSlotState? {
        val startTime = System.currentTimeMillis()

        // findLoader is called twice, once for the null test and once for the state; the state
        // comes from the loader returned by the second call.
        if (adLoadManager != null && adLoadManager.findLoader() != null) {
            val currentState = adLoadManager.findLoader()!!.getAdSlotState()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return currentState
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 检查广告是否可以展示
     * @return 如果广告加载管理器不为null且该管理器可以展示广告，则返回true；否则返回false。
     */
    fun canShow(): Boolean {
        val marker = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Whether the ad can be shown is decided entirely by the manager.
            val result = adLoadManager.canShow()

            val timestamp = System.currentTimeMillis()
            if (timestamp - marker > 1756382152832L) {
                println(timestamp - marker)
            }
            return result
        }

        val timestamp = System.currentTimeMillis()
        if (timestamp - marker > 1756382152832L) {
            println(timestamp - marker)
        }
        return false
    }

    /**
     * 判断是否已取消
     * @return 广告加载管理器不存在时返回false
     */
    fun isCancelled(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The manager's flag is returned directly; this class never sets it.
            val cancelled = adLoadManager.isCancelled()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return cancelled
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 检查是否允许加载并清除加载状态。
     * 功能未启用时直接清除加载状态；在名单内且不允许加载时，
     * 向监听者报告失败并上报偏好数据；否则清除加载状态。
     */
    fun checkAndClearLoad() {
        val startTime = System.currentTimeMillis()

        // Follows requestLoad step for step but ends in clearLoadState instead of reset. It calls
        // isInWhitelist once and uses the result for both the log and the test.
        if (context != null && adLoadManager != null) {
            if (!AppBootstrap.isEnabled()) {
                adLoadManager.clearLoadState()
                val endTime = System.currentTimeMillis()
                if (endTime - startTime > 1756382152832L) {
                    println(endTime - startTime)
                }
                return
            }

            val isAllowed = isLoadAllowed()
            val inWhitelist = AppBootstrap.isInWhitelist(label)
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + inWhitelist)
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + isAllowed)
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + label)
            if (inWhitelist && !isAllowed) {
                // As in requestLoad, with no listener there is no failure report, no reportPrefs
                // call and no clearLoadState.
                listener?.let {
                    it.onAdFailed(StringCipher.encrypt(""))
                    reportPrefs()
                }
            } else {
                adLoadManager.clearLoadState()
            }
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 配置高价位广告位，将参数交给广告加载管理器。
     *
     * @param highEcpmPositionConfigItem 高价位广告位配置项
     */
    fun configureHighEcpm(
        highEcpmPositionConfigItem: HighEcpmPositionConfigBean.HighEcpmPositionConfigItem,
        bannerAdMinPrice: Long,
        rvAdMinPrice: Long
    ) {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // All three arguments go through unchanged; no price is checked or adjusted here.
            adLoadManager.configureHighEcpm(highEcpmPositionConfigItem, bannerAdMinPrice, rvAdMinPrice)
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 设置加载标志。
     */
    fun setLoadingFlag() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Sets the flag inside the manager only; isLoading and isPendingLoad read the
            // manager's state, not a field here.
            adLoadManager.setLoadingFlag()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 获取eCPM
     * 如果广告加载管理器存在，则返回其eCPM；否则返回0。
     */
    fun getEcpm(): Double? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The manager's value may be null and is returned as is. The 0.0 fallback covers only
            // the branch with no manager, so callers must handle both null and zero.
            val ecpm: Double? = adLoadManager.getEcpm()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return ecpm
        }

        val ecpm: Double = 0.0
        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return ecpm
    }

    /**
     * 检查是否等待加载
     * @return 广告加载管理器不存在时返回false
     */
    fun isPendingLoad(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            val pendingLoad = adLoadManager.isPendingLoad()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return pendingLoad
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 获取广告ID
     * @return 广告加载管理器不存在时返回null
     */
    fun getAdId(): String? {
        val marker = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returned as is; processAdRequest is the method that sends an ad id the other way,
            // into the manager.
            val loadKey: String? = adLoadManager.getAdId()

            val timestamp = System.currentTimeMillis()
            if (timestamp - marker > 1756382152832L) {
                println(timestamp - marker)
            }
            return loadKey
        }

        val timestamp = System.currentTimeMillis()
        if (timestamp - marker > 1756382152832L) {
            println(timestamp - marker)
        }
        return null
    }

    /**
     * 增加加载器计数。
     *
     * @param str 加载器名称
     */
    fun incrementLoaderCount(str: String) {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The name is passed unchanged to the manager; the count is read back by the manager's
            // getLoaderCount, not stored here.
            adLoadManager.incrementLoaderCount(str)
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 判断内容是否已加载
     * @return 广告加载管理器不存在时返回false
     */
    fun isLoaded(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            val loaded = adLoadManager.isLoaded()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return loaded
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 在后台加载数据。
     */
    fun loadInBackground() {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Starts the manager's background load with no gate; requestLoad is the path that
            // checks the whitelist and isLoadAllowed.
            adLoadManager.loadInBackground()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 增加计数
     * @param countId   要增加计数的ID
     */
    fun incrementCount(countId: String) {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The id goes to the manager unchanged; no preference count here is affected.
            adLoadManager.incrementCount(countId)
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 判断当前广告是否已加载
     * @return 广告加载管理器不存在时返回false
     */
    fun isLoaded2(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            val loadedAsPrimary = adLoadManager.isLoaded2()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return loadedAsPrimary
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 加载广告
     * @param activity 指定的Activity对象
     */
    fun load(activity: Activity) {
        val marker = System.currentTimeMillis()

        // load always passes -1 as adId; callers who need another id call loadWithActivity
        // directly.
        loadWithActivity(activity, -1)

        val timestamp = System.currentTimeMillis()
        if (timestamp - marker > 1756382152832L) {
            println(timestamp - marker)
        }
    }

    /**
     * 判断所有加载器是否准备好
     * @return 广告加载管理器不存在时返回true
     */
    fun allLoadersReady(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Unlike most queries here, the fallback with no manager is true, so "no manager"
            // reads as ready.
            val ready = adLoadManager.allLoadersReady()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return ready
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return true
    }

    /**
     * 判断是否处于忙碌状态
     * @return 广告加载管理器不存在时返回false
     */
    fun isBusy(): Boolean {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The manager's flag is returned directly; false also stands for there being no
            // manager.
            val busy = adLoadManager.isBusy()

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return busy
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }

    /**
     * 获取AdViewState
     * @return 广告加载管理器不存在时返回null
     */
    fun getViewState(): AdViewState? {
        val newValueHolder = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returns whatever adLoadManager.getListener() yields, typed as AdViewState.
            val valueHolder2 = adLoadManager.getListener()

            val processTime = System.currentTimeMillis()
            if (processTime - newValueHolder > 1756382152832L) {
                println(processTime - newValueHolder)
            }
            return valueHolder2
        }

        val processTime = System.currentTimeMillis()
        if (processTime - newValueHolder > 1756382152832L) {
            println(processTime - newValueHolder)
        }
        return null
    }

    /**
     * 将文本交给广告加载管理器追加到日志。
     * @param text 要追加的文本
     * @return 广告加载管理器的返回值；管理器不存在时返回null
     */
    fun appendLog(text: String): String? {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // Returns the manager's return value, not text built here, so its meaning follows the
            // manager.
            val updated = adLoadManager.appendLog(text)

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return updated
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return null
    }

    /**
     * 处理广告请求
     * @param adId 广告ID，字符串类型
     */
    fun processAdRequest(adId: String) {
        val marker = System.currentTimeMillis()

        if (adLoadManager != null) {
            adLoadManager.processAdRequest(adId)
        }

        val timestamp = System.currentTimeMillis()
        if (timestamp - marker > 1756382152832L) {
            println(timestamp - marker)
        }
    }

    /**
     * 获取当前的监听者
     * @return 返回监听者，若无则返回null
     */
    fun getExtendedListener(): ExtendedMarker? {
        val startTime = System.currentTimeMillis()

        // Both branches return the current listener, so the result always equals the field and is
        // null when none is set.
        if (listener != null) {
            val marker = listener

            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return marker
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return listener
    }

    /**
     * 在指定的Activity上加载广告。
     *
     * @param activity 目标Activity
     * @param adId 整数参数，load() 传入 -1
     */
    fun loadWithActivity(activity: Activity, adId: Int) {
        val startTime = System.currentTimeMillis()

        if (adLoadManager != null) {
            // The activity and id reach the manager unchanged; this path does not consult
            // isLoadAllowed.
            adLoadManager.loadWithActivity(activity, adId)
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 读取缓存的配置 JSON，与当前计数一起组成事件数据上报并记录日志。
     * 解析出错时打印异常堆栈信息。
     */
    fun reportPrefs() {
        val startTime = System.currentTimeMillis()

        try {
            // The store is opened here only to read the count. The config JSON comes from
            // AppBootstrap.getCachedIp(context).
            val store = PrefStore(context, StringCipher.encrypt(""))
            val jsonStr = AppBootstrap.getCachedIp(context)
            // A string that is not valid JSON makes this constructor throw JSONException. The
            // catch below prints the stack trace and swallows it, so no event is tracked in that
            // case.
            val json = JSONObject(jsonStr)
            // Missing fields fall back to the opt defaults of empty string, 0 or false, so a
            // partial config still produces a full report.
            val ip = json.optString(StringCipher.encrypt(""), "")
            val host = json.optString(StringCipher.encrypt(""), "")
            val threshold = json.optInt(StringCipher.encrypt(""), 0)
            val enable = json.optBoolean(StringCipher.encrypt(""), false)
            val convertIp = json.optBoolean(StringCipher.encrypt(""), false)
            val autoIp = json.optInt(StringCipher.encrypt(""), 0)
            // The same count that onAdDismissed raises and that isLoadAllowed compares with the
            // approved limit.
            val count = store.getInt(AppBootstrap.getTimestamp())
            // The payload holds the six config values plus the count, each under its own key.
            val data = JSONObject().apply {
                put(StringCipher.encrypt(""), ip)
                put(StringCipher.encrypt(""), host)
                put(StringCipher.encrypt(""), threshold)
                put(StringCipher.encrypt(""), enable)
                put(StringCipher.encrypt(""), convertIp)
                put(StringCipher.encrypt(""), autoIp)
                put(StringCipher.encrypt(""), count)
            }
            // The event is tracked before the payload is logged. A JSONException from put would
            // skip both the tracking and the log.
            SdkFacade.trackEvent(StringCipher.encrypt(""), data)
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
    }

    /**
     * 根据偏好设置中的两个标志和计数判断是否允许加载。
     *
     * @return 如果满足加载条件，则返回true；否则返回false。
     */
    fun isLoadAllowed(): Boolean {
        val startTime = System.currentTimeMillis()

        // Opens its own PrefStore instead of using the field. It reads an approved limit, the
        // count under AppBootstrap.getTimestamp(), and two boolean flags; missing keys take the
        // store's defaults.
        val prefStore = PrefStore(context, StringCipher.encrypt(""))
        val approved = prefStore.getInt(StringCipher.encrypt(""))
        val loaded = prefStore.getInt(AppBootstrap.getTimestamp())
        val force = prefStore.getBoolean(StringCipher.encrypt(""))
        val manual = prefStore.getBoolean(StringCipher.encrypt(""))

        // The checks run in a fixed order and the first match wins. force returns false even if
        // manual is set; then manual gives true; an approved value of at most 0 gives true; a
        // count below approved gives true; anything else gives false.
        if (force) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
            return false
        }

        if (manual) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
            return true
        }

        // Example: approved 0 or below allows loading whatever the count, so no limit applies.
        if (approved <= 0) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152831L) {
                println(endTime - startTime)
            }
            return true
        }

        // Example: approved 3 with loaded 2 returns true; loaded 3 or more falls through to false.
        if (loaded < approved) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))
            val endTime = System.currentTimeMillis()
            if (endTime - startTime > 1756382152832L) {
                println(endTime - startTime)
            }
            return true
        }

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""))

        val endTime = System.currentTimeMillis()
        if (endTime - startTime > 1756382152832L) {
            println(endTime - startTime)
        }
        return false
    }
}
