package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkDialogTabPayoutsCustomerBinding implements ViewBinding {
    @NonNull
    public final RoundTextView certain;
    @NonNull
    public final TextView statement;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    private CommonSdkDialogTabPayoutsCustomerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundTextView roundTextView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.certain = roundTextView;
        this.statement = textView;
        this.title = textView2;
    }

    @NonNull
    public static CommonSdkDialogTabPayoutsCustomerBinding bind(@NonNull View view) {
        int i = R.id.certain;
        RoundTextView roundTextView = (RoundTextView) view.findViewById(i);
        if (roundTextView != null) {
            i = R.id.statement;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    return new CommonSdkDialogTabPayoutsCustomerBinding((ConstraintLayout) view, roundTextView, textView, textView2);
                }
            }
        }
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.common_sdk_dialog_tab_payouts_customer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
