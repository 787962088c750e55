package com.yao.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the yao.guang SDK's permission tip dialog (the SDK is not served): a plain dialog with the title and
 * message it is given; its positive button runs the confirm action (`unnamed.PermissionManager` opens the app's
 * settings there), its negative button the cancel action.
 */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
