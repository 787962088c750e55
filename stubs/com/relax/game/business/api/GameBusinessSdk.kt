package com.relax.game.business.api

import unnamed.ApplicationHolder

/**
 * Stand-in for the relax business SDK's entry (the SDK is not served): answers what it knows of this app from the app itself.
 */
class GameBusinessSdk {
    companion object {
        /** The app's context. */
        @JvmStatic
        fun getContext(): android.content.Context = ApplicationHolder.application

        /** The id of the key-value store the SDK keeps its own values in. */
        @JvmStatic
        fun getMmkvId(): String = "relax.game.business"

        @JvmStatic
        fun getAppName(): String {
            val app = ApplicationHolder.application
            return app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        }
    }
}
