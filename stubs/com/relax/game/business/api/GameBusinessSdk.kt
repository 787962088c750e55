package com.relax.game.business.api

import unnamed.ApplicationHolder

/**
 * Stand-in for the relax business SDK's entry (the SDK is not served): answers what it knows of this app from the app itself.
 */
class GameBusinessSdk {
    companion object {
        @JvmStatic
        fun getAppName(): String {
            val app = ApplicationHolder.application
            return app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        }
    }
}
