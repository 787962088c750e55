package com.torrerix.component.util

import android.content.Context

/**
 * Real-name identity verification. The verification service is not reachable from here (no server is called), so every
 * attempt ends as not verified: `onResult(isSuccess = false, isAudit = false)`, and what the gate guards stays closed.
 */
object AuthenticationUtil {
    fun authenticate(context: Context, themeColor: String, bgImgUrl: String, onResult: (isSuccess: Boolean, isAudit: Boolean) -> Unit) {
        onResult(false, false)
    }
}
