/*
 * Gives typed access to a layout built from a LinearLayout root and one TextView with id tv_text.
 * Inflation always passes through bind, which checks that the TextView exists before the binding
 * object is built.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.game.commongamenew.R;

import unnamed.StringCipher;

/**
 * 页面的 databing 文件
 */
public final class BbtxhuaweiComFdghBbtxCodeWotgpa0ActivityDynntc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private BbtxhuaweiComFdghBbtxCodeWotgpa0ActivityDynntc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.root = rootView;
        this.textView = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BbtxhuaweiComFdghBbtxCodeWotgpa0ActivityDynntc2Binding bind(@NonNull View rootView) {
        // The lookup covers every descendant of rootView. If tv_text is absent, a
        // NullPointerException is thrown whose message ends with the full resource name of the
        // missing id, so a layout mismatch surfaces at bind time.
        TextView view = rootView.findViewById(R.id.tv_text);
        if (view == null) {
            String missingId = StringCipher.encrypt("")
                    .concat(rootView.getResources().getResourceName(R.id.tv_text));
            throw new NullPointerException(missingId);
        }

        // This only succeeds when the root view really is a LinearLayout; otherwise
        // ClassCastException is thrown.
        return new BbtxhuaweiComFdghBbtxCodeWotgpa0ActivityDynntc2Binding((LinearLayout) rootView, view);
    }

    @NonNull
    public static BbtxhuaweiComFdghBbtxCodeWotgpa0ActivityDynntc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BbtxhuaweiComFdghBbtxCodeWotgpa0ActivityDynntc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached still uses parent for layout params, while the addView below does
        // the attaching. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.bbtxhuawei_com_welvaren_bbtx_code_wotgpa0_activity_dynntc2, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
