package com.umeng.socialize

import android.content.Context
import com.relax.game.data.bean.SocialInfo
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Stand-in for UMeng's share/sign-in API (the SDK is not served). No social app is installed and no account is signed in,
 * unless a test's own call sets them through [setInstalled] and [signIn].
 */
class UMShareAPI private constructor() {
    private val installed = mutableSetOf<SHARE_MEDIA>()
    private val accounts = mutableMapOf<SHARE_MEDIA, SocialInfo>()

    fun isInstall(context: Context?, media: SHARE_MEDIA): Boolean = media in installed

    fun setInstalled(media: SHARE_MEDIA, isInstalled: Boolean) {
        if (isInstalled) installed.add(media) else installed.remove(media)
    }

    fun signIn(media: SHARE_MEDIA, account: SocialInfo?) {
        if (account == null) accounts.remove(media) else accounts[media] = account
    }

    fun signedIn(media: SHARE_MEDIA): SocialInfo? = accounts[media]

    companion object {
        private val shared = UMShareAPI()

        @JvmStatic
        fun get(context: Context?): UMShareAPI = shared
    }
}
