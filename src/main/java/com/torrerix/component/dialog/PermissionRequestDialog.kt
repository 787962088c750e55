package com.torrerix.component.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Tells the user why the app needs [permission]; on OK asks the system for it and calls [onGranted] once it is granted.
 * A dialog that is not [cancelable] stays until the user answers.
 */
class PermissionRequestDialog(
    private val activity: FragmentActivity,
    private val permission: String,
    private val permissionTips: String,
    private val cancelable: Boolean,
    private val onGranted: () -> Unit
) : DialogFragment() {

    private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = cancelable
        val builder = AlertDialog.Builder(activity)
            .setMessage(permissionTips)
            .setPositiveButton(android.R.string.ok, null)
        if (cancelable) {
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { request.launch(permission) }
        }
        return dialog
    }
}
