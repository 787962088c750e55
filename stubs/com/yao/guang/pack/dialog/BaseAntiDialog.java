package com.yao.guang.pack.dialog;

import android.app.ActivityThread;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the yao.guang anti-addiction SDK's dialog base (the SDK is not served).
 * A subclass names its layout and binds its views; {@link #show()} inflates the layout into a
 * plain dialog on the running application and calls {@link #initDialog(View)} once per showing.
 */
public abstract class BaseAntiDialog implements DialogInterface.OnDismissListener {
    protected Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Context context = ActivityThread.currentApplication();
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setOnDismissListener(this);
        initDialog(view);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
