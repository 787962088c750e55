/*
 * Handles a click on the step page: from Android 10 up it checks one permission through
 * PermissionHelper and, if it is missing, requests it and starts step counting from the request's
 * callback. Otherwise, and on older versions, it shows a short toast and starts counting directly.
 * Every click is then reported to Sensors Data tracking.
 */
package com.torrerix.page_step.fragment

import android.os.Build
import android.view.View
import android.widget.Toast

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.PermissionHelper
import unnamed.StringCipher

/**
 * 点击后检查权限，未授权时申请权限，否则提示并触发步数逻辑
 */
class RedPackClickListener constructor(private val fragment: StepFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Shared by both paths that need no permission request, so the toast and initStepCount
        // always run together.
        fun trigger() {
            Toast.makeText(
                fragment.context,
                StringCipher.encrypt(""),
                Toast.LENGTH_SHORT
            ).show()
            fragment.initStepCount()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionHelper = PermissionHelper.instance
            if (!permissionHelper.hasPermission(
                    fragment.requireContext(),
                    StringCipher.encrypt("")
                )
            ) {
                permissionHelper.requestPermission(
                    fragment.requireActivity(),
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                ) {
                    fragment.initStepCount()
                }
            } else trigger()
        } else trigger()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
