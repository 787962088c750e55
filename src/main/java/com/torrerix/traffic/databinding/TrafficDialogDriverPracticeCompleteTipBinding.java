/*
 * Exposes the views of one small dialog layout as typed final fields, filled once at inflation.
 * Both inflate overloads inflate the layout resource and delegate to bind. bind resolves each
 * required child by id and throws with the name of the first one missing. When all children are
 * found, bind constructs the instance. getRoot returns the ConstraintLayout root for the caller to
 * display.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverPracticeCompleteTipBinding implements ViewBinding {
    /**
     * Private because callers reach the root through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundTextView sure;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    private TrafficDialogDriverPracticeCompleteTipBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull ImageView ivClose,
                                                          @NonNull RoundTextView sure, @NonNull TextView tip,
                                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.sure = sure;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficDialogDriverPracticeCompleteTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the caller must provide layout params when adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficDialogDriverPracticeCompleteTipBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // The parent is used only to build layout params; the view is added below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.traffic_dialog_driver_practice_complete_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficDialogDriverPracticeCompleteTipBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // The id is assigned before each lookup so that, after a break, it names the failing view;
        // if both sure and title are missing, only sure is reported.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sure;
            RoundTextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so another root type throws ClassCastException
            // here.
            return new TrafficDialogDriverPracticeCompleteTipBinding((ConstraintLayout) rootView,
                    ivClose, sure, tip, title);
        }
        // Prepends a StringCipher prefix to the full resource name, e.g. "<package>:id/ivClose",
        // and throws it as a NullPointerException.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
