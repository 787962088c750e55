package com.relax.game.business.api

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import unnamed.ApplicationHolder

/**
 * Stand-in for the relax business SDK's entry (the SDK is not served): answers what it knows of this app from the app itself.
 * The app never configures the SDK, so it has no app key or channel of its own beyond the app's package, privacy consent
 * is required, and external storage is used only once its permission is granted.
 */
class GameBusinessSdk {
    companion object {
        /** The app's context. */
        @JvmStatic
        fun getContext(): android.content.Context = ApplicationHolder.application

        /** The id of the key-value store the SDK keeps its own values in. */
        @JvmStatic
        fun getCtx(): android.content.Context = getContext()

        @JvmStatic
        fun getApplication(): android.app.Application = ApplicationHolder.application

        @JvmStatic
        fun getPackageName(): String = ApplicationHolder.application.packageName

        /** The id of the key-value store the SDK keeps its own values in. */
        @JvmStatic
        fun getMmkvId(): String = "relax.game.business"

        @JvmStatic
        fun getKvStoreId(): String = getMmkvId()

        /** The app's id with the SDK: the app's package. */
        @JvmStatic
        fun getAppId(): String = getPackageName()

        @JvmStatic
        fun appKey(): String = getAppId()

        /** The channel the app was built for: none was given to the SDK. */
        @JvmStatic
        fun channelCode(): String = ""

        @JvmStatic
        fun getDefaultChannel(): String = channelCode()

        /** The channel whose installs the SDK treats as its own: none was given. */
        @JvmStatic
        fun getTargetChannel(): String = ""

        /** Device ids are read only after the user agreed to the privacy policy. */
        @JvmStatic
        fun isPrivacyRequired(): Boolean = true

        /** The SDK writes to shared storage only with the storage permission. */
        @JvmStatic
        fun canAccessStorage(): Boolean = ApplicationHolder.application.checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        /** Logs as the app's build does: a debuggable build logs. */
        @JvmStatic
        fun isEnableLog(): Boolean =
            ApplicationHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** The business server's address and domain: the app configures none, so there are none. */
        @JvmStatic
        fun getBaseUrl(): String = ""

        @JvmStatic
        fun getBaseDomain(): String = ""

        /** The SDK's server-side switch: there is no server to turn it on, so it is off. */
        @JvmStatic
        fun isEnabled(): Boolean = false

        @JvmStatic
        fun getAppName(): String {
            val app = ApplicationHolder.application
            return app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        }
    }
}
