/*
 * Binds the payouts customer dialog layout. bind finds its three children (certain, statement and
 * title) by id and wraps them with the ConstraintLayout root, and the inflate overloads create
 * that tree first. Any missing child makes bind throw, so a returned instance always has every
 * view.
 */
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

    /**
     * Private, so instances come only from bind, after all three lookups have succeeded.
     */
    private CommonSdkDialogTabPayoutsCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView certain, @NonNull TextView statement, @NonNull TextView title) {
        this.rootView = rootView;
        this.certain = certain;
        this.statement = statement;
        this.title = title;
    }

    @NonNull
    public static CommonSdkDialogTabPayoutsCustomerBinding bind(@NonNull View view) {
        // Checks certain, then statement, then title. id keeps the last attempted id, so if
        // statement and title are both missing, the exception names statement.
        int id = R.id.certain;
        RoundTextView certain = view.findViewById(id);
        if (certain != null) {
            id = R.id.statement;
            TextView statement = view.findViewById(id);
            if (statement != null) {
                id = R.id.title;
                TextView title = view.findViewById(id);
                if (title != null) {
                    // The view passed to bind must be the layout's root ConstraintLayout, or this
                    // cast throws ClassCastException.
                    return new CommonSdkDialogTabPayoutsCustomerBinding((ConstraintLayout) view, certain, statement, title);
                }
            }
        }
        // Reached only when a lookup returned null. The message ends with the resource name of the
        // failed id.
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call so that addView below is the only attach.
        // parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.common_sdk_dialog_tab_payouts_customer, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
