package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the yao.guang SDK's dialog that asks the user to confirm withdrawing the privacy agreement (the SDK
 * is not served): a plain dialog whose buttons run the caller's confirm or cancel action.
 */
public class RevokePrivacyPolicyDialog {
    public static void show(Activity activity, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setMessage("Withdraw the privacy agreement?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
