package com.yao.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the yao.guang SDK's check-list dialog (the SDK is not served): a plain dialog on the activity
 * that shows the text of the checks not passed.
 */
public class CheckStandardDialog extends AlertDialog {

    public CheckStandardDialog(Activity activity) {
        super(activity);
    }

    public void showMessage(String message) {
        setMessage(message);
        show();
    }
}
