package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the yao.guang SDK's privacy agreement dialog (the SDK is not served): a plain dialog that the user
 * agrees to or refuses; it cannot be dismissed otherwise, so the agreement stays in force.
 */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onRefuse) {
        new AlertDialog.Builder(activity)
                .setMessage("Privacy policy")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAgree.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onRefuse.run())
                .show();
    }
}
