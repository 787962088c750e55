package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the yao.guang SDK's notice that the privacy policy has changed (the SDK is not served): a plain
 * dialog with the server's text of the change.
 */
public class PrivacyPolicyVChangeDialog {
    public static void show(Activity activity, String text) {
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
