package com.relax.game.business.util

import android.app.Activity
import com.relax.game.data.bean.SocialInfo
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Stand-in for the relax SDK's social sign-in (the SDK is not served). There is no WeChat here to sign in with:
 * a sign-in succeeds only for an account that [UMShareAPI] holds as signed in (none unless a test's own call puts one),
 * otherwise it fails as "not signed in".
 */
object AccountManager {
    interface LoginCallback {
        fun onSuccess(socialInfo: SocialInfo)

        fun onFail(msg: String)
    }

    interface AuthListener {
        fun onSuccess(socialInfo: SocialInfo)

        fun onFail(msg: String)
    }

    @JvmStatic
    fun login(activity: Activity, media: SHARE_MEDIA, callback: LoginCallback) {
        val account = UMShareAPI.get(activity).signedIn(media)
        if (account != null) callback.onSuccess(account) else callback.onFail("not signed in")
    }

    @JvmStatic
    fun authorize(activity: Activity, media: SHARE_MEDIA, listener: AuthListener) {
        val account = UMShareAPI.get(activity).signedIn(media)
        if (account != null) listener.onSuccess(account) else listener.onFail("not signed in")
    }
}
