package com.relax.game.business.permission

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import unnamed.PermissionHelper2

/**
 * Stand-in for the relax business SDK's permission dialog (the SDK is not served). It shows no explanation of its
 * own: it asks the system for the permissions that `PermissionHelper2` holds and tells its listener the answer.
 */
class PermissionAsKDialog {
    fun show(activity: FragmentActivity) {
        PermissionUtils.permission(*PermissionHelper2.permissions.toTypedArray())
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    PermissionHelper2.listener?.onGranted()
                }

                override fun onDenied() {
                    PermissionHelper2.listener?.onDenied()
                }
            })
            .request()
    }
}
