package com.yao.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.yao.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * Stand-in for the yao.guang SDK's privacy-agreement check box (the SDK is not served): the box
 * a user ticks to accept the user and privacy agreements; it keeps the listener that the
 * agreements' links report to.
 */
public class PrivacyCheckBox extends CheckBox {
    private BaseMinWidthDialog.ItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context) {
        super(context);
    }

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
