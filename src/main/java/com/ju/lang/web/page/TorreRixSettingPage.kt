/*
 * Settings tab that shows the user's nickname and avatar and lets a user with no profile bind a
 * WeChat account. It also shows feed and interstitial ads each time the tab is unhidden, and
 * passes the remaining row taps to SdkBridge. The host sends profile data through onSendData and
 * receives events through the FragmentCallback stored by onSetCallback. Because data can arrive
 * before or after onViewCreated binds the views, showWeChatData is called from both places. A bind
 * flows from AccountManager.login to RequestNetData.bindWechat to the JSON callback, which reports
 * the new name and icon to the host.
 */
package com.ju.lang.web.page

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.setting.R
import com.ju.lang.web.page.dialog.WechatLoginDialog
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData
import com.relax.game.business.util.AccountManager
import com.relax.game.data.bean.SocialInfo
import com.relax.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.json.JSONObject

import unnamed.AdLoadState
import unnamed.AppLogger
import unnamed.FragmentCallback
import unnamed.JsonCallback2
import unnamed.SdkBridge
import unnamed.StringCipher
import unnamed.TabComponent

/**
 * As a TabComponent the host drives it through onSetCallback, onSendData and getTabName. It is
 * also the click listener for every clickable view it binds.
 */
class TorreRixSettingPage : Fragment(R.layout.torrerix_fragment_setting), TabComponent, View.OnClickListener {

    /**
     * Assigned in onViewCreated; showWeChatData checks isInitialized because onSendData can run
     * before the view exists.
     */
    private lateinit var ivAvatar: QMUIRadiusImageView

    /**
     * Same lifecycle as ivAvatar: bound in onViewCreated and guarded by isInitialized in
     * showWeChatData.
     */
    private lateinit var tvNick: AppCompatTextView

    //为 true 时在视图创建后通知回调
    private var postLauncherCompleteEvent = false

    /**
     * Set only in onSendData. While both nick and avatar are blank, tapping the avatar or nickname
     * starts the WeChat bind flow.
     */
    private var nick = ""

    private var avatar = ""

    /**
     * Null until onSetCallback runs; the bind-success report and the launch-complete notice are
     * skipped while it is null.
     */
    private var callback: FragmentCallback? = null

    /**
     * Container the feed ad is loaded into; it must be bound in onViewCreated before showFeedAd
     * runs.
     */
    private lateinit var flFeedAd: FrameLayout

    /**
     * Uses the TabComponent default; onSendData branches on the event name it returns.
     */
    override fun analysisDataEvent(eventObject: JSONObject): String = super.analysisDataEvent(eventObject)

    /**
     * If WeChat is not installed it shows a toast, logs and returns without logging in. Otherwise
     * a successful login sends the profile's unionid, name, openid, gender and iconurl to
     * RequestNetData.bindWechat.
     */
    private fun bindWechat() {
        AppLogger.logEvent(StringCipher.encrypt(""))
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            AppLogger.logEvent(StringCipher.encrypt(""))
            return
        }
        AccountManager.login(requireActivity(), SHARE_MEDIA.WEIXIN, object : AccountManager.LoginCallback {
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                // The failure message from login is appended to the logged event.
                AppLogger.logEvent(StringCipher.encrypt("") + msg + "")
            }

            override fun onSuccess(socialInfo: SocialInfo) {
                RequestNetData.bindWechat(
                    socialInfo.unionid,
                    socialInfo.name,
                    socialInfo.openid,
                    socialInfo.gender,
                    socialInfo.iconurl,
                    object : JsonCallback2 {
                        override fun callback(jsonObject: JSONObject) {
                            // Success needs an outer code in 200..299 and a non-blank nested data
                            // JSON whose result code is 0. A missing result code defaults to -1
                            // and counts as failure. Example: 200 with result 0 succeeds; 200 with
                            // blank data fails; 500 fails whatever data holds.
                            val code = jsonObject.optInt(StringCipher.encrypt(""))
                            val data = jsonObject.optString(StringCipher.encrypt(""))
                            val success: Boolean
                            if (code in 200..299) {
                                if (!data.isNullOrBlank()) {
                                    val dataObject = JSONObject(data)
                                    val resultCode = dataObject.optInt(StringCipher.encrypt(""), -1)
                                    val resultMsg = dataObject.optString(StringCipher.encrypt(""), "")
                                    success = resultCode == 0
                                    AppLogger.logEvent(
                                        if (success) StringCipher.encrypt("")
                                        else StringCipher.encrypt("") + resultMsg + ""
                                    )
                                } else {
                                    AppLogger.logEvent(StringCipher.encrypt(""))
                                    success = false
                                }
                            } else {
                                AppLogger.logEvent(StringCipher.encrypt(""))
                                success = false
                            }
                            Toast.makeText(activity, StringCipher.encrypt(if (success) "" else ""), Toast.LENGTH_SHORT).show()
                            // Only on success, and only with a callback set, the WeChat name and
                            // icon go to the host. nick and avatar are not changed here; they
                            // change only when the host replies through onSendData.
                            if (success && this@TorreRixSettingPage.callback != null) {
                                val eventData = this@TorreRixSettingPage.callback!!.obtainData(StringCipher.encrypt(""))
                                    .put(StringCipher.encrypt(""), socialInfo.name)
                                    .put(StringCipher.encrypt(""), socialInfo.iconurl)
                                this@TorreRixSettingPage.callback!!.sendData(getTabName(), eventData)
                            }
                        }
                    })
            }
        })
    }

    private fun showFeedAd() {
        // Loads a feed ad into flFeedAd on each call.
        BusinessAdLoader.loadFeedAd(requireActivity(), flFeedAd, StringCipher.encrypt(""))
    }

    private fun showInteractionAd() {
        // The AdLoadState overrides nothing, so load results are ignored.
        BusinessAdLoader.loadInteractionAd(
            requireActivity(),
            BusinessAdData(TorreRixAdType.INTERACTION.type, StringCipher.encrypt(""), 1),
            object : AdLoadState() {}
        )
    }

    /**
     * Each view is updated only when it is bound and its value is non-empty, so an empty value
     * leaves the previous display in place.
     */
    private fun showWeChatData() {
        if (this::ivAvatar.isInitialized && avatar.isNotEmpty()) {
            Glide.with(ivAvatar).load(avatar).into(ivAvatar)
        }
        if (this::tvNick.isInitialized && nick.isNotEmpty()) {
            tvNick.text = nick
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar -> {
                // Acts only while no profile is known. A channel value below 200 opens
                // WechatLoginDialog, whose listener runs bindWechat; otherwise it binds directly.
                // Example: "150" shows the dialog, "300" binds at once.
                if (avatar.isBlank() && nick.isBlank()) {
                    val eventNumber = CommonConfig.getActivityChannel().toInt()
                    if (eventNumber < 200) {
                        val dialog = WechatLoginDialog(requireActivity())
                        dialog.setListeners(Runnable {
                            bindWechat()
                        })
                        dialog.show()
                    } else {
                        bindWechat()
                    }
                }
            }

            R.id.tv_nick -> {
                // Same rule as the avatar branch, so both views start the same flow.
                if (avatar.isBlank() && nick.isBlank()) {
                    val eventNumber = CommonConfig.getActivityChannel().toInt()
                    if (eventNumber < 200) {
                        val dialog = WechatLoginDialog(requireActivity())
                        dialog.setListeners(Runnable {
                            bindWechat()
                        })
                        dialog.show()
                    } else {
                        bindWechat()
                    }
                }
            }

            // The remaining rows each call one SdkBridge method with the context.
            R.id.tv_privacy -> SdkBridge.initSdk(requireContext())
            R.id.tv_user -> SdkBridge.enableReport(requireContext())
            R.id.tv_feed_back -> SdkBridge.clearCache(requireContext())
            R.id.tv_more -> SdkBridge.disableReport(requireContext())
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the tab becomes visible, both ads are reloaded and a page show is logged;
        // hiding is only tracked.
        if (!hidden) {
            showFeedAd()
            showInteractionAd()
            AppLogger.logPageShow(StringCipher.encrypt(""))
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onSendData(eventObject: JSONObject) {
        // The first event also sets postLauncherCompleteEvent. Both events read nick and avatar
        // with getString, so those keys must be present or org.json throws.
        when (analysisDataEvent(eventObject)) {
            StringCipher.encrypt("") -> {
                postLauncherCompleteEvent = eventObject.getBoolean(StringCipher.encrypt(""))
                nick = eventObject.getString(StringCipher.encrypt(""))
                avatar = eventObject.getString(StringCipher.encrypt(""))
                showWeChatData()
            }

            StringCipher.encrypt("") -> {
                nick = eventObject.getString(StringCipher.encrypt(""))
                avatar = eventObject.getString(StringCipher.encrypt(""))
                showWeChatData()
            }
        }
    }

    /**
     * Host reload requests have no effect on this tab.
     */
    override fun reload() {

    }

    /**
     * Kept for bind-success reports and the launch-complete notice.
     */
    override fun onSetCallback(callback: FragmentCallback) {
        this.callback = callback
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the lateinit views before anything in this method uses them.
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvNick = view.findViewById(R.id.tv_nick)
        flFeedAd = view.findViewById(R.id.fl_ad)

        ivAvatar.setOnClickListener(this)
        tvNick.setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_privacy).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_user).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_feed_back).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_more).setOnClickListener(this)

        // Renders profile data that onSendData delivered before the view existed.
        showWeChatData()

        // The flag is not cleared here, so each later onViewCreated sends the notice again while
        // it stays true.
        if (postLauncherCompleteEvent) {
            callback?.sendData(
                getTabName(),
                callback!!.obtainData(StringCipher.encrypt("")),
            )
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Also used as the sender name in every sendData call from this tab.
     */
    override fun getTabName(): String = StringCipher.encrypt("")

    /**
     * Icon shown while this tab is selected; getTabUnSelectIcon gives the other state.
     */
    override fun getTabSelectIcon(): Int = R.mipmap.img_tab_setting_select

    override fun getTabUnSelectIcon(): Int = R.mipmap.img_tab_setting_unselect
}
