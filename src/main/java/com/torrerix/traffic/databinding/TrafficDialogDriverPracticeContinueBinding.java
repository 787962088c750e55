/*
 * Binds the views of one dialog layout to typed final fields in a single pass after inflation. The
 * inflate overloads inflate the layout resource and hand the root to bind. bind finds each
 * required child by id, and a missing child ends the lookups with an exception carrying that
 * child's resource name. With every child present, bind creates the instance. The root must be a
 * ConstraintLayout, and getRoot returns it for the dialog to use.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverPracticeContinueBinding implements ViewBinding {
    /**
     * Private because callers reach the root through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RoundCircleView civCancel;

    @NonNull
    public final RoundTextView continueAnswer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    private TrafficDialogDriverPracticeContinueBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull TextView cancel,
                                                       @NonNull RoundCircleView civCancel,
                                                       @NonNull RoundTextView continueAnswer,
                                                       @NonNull ImageView ivClose, @NonNull TextView tip,
                                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.civCancel = civCancel;
        this.continueAnswer = continueAnswer;
        this.ivClose = ivClose;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficDialogDriverPracticeContinueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params are applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficDialogDriverPracticeContinueBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater generate matching layout
        // params while leaving the add to the code below; that add runs only on request and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.traffic_dialog_driver_practice_continue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficDialogDriverPracticeContinueBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // On a break, id still holds the lookup that failed, and the remaining lookups are
        // skipped, so only the first missing view in this order appears in the message.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.civCancel;
            // A view with this id of another class fails the implicit cast to RoundCircleView with
            // ClassCastException rather than being reported as missing.
            RoundCircleView civCancel = rootView.findViewById(id);
            if (civCancel == null) {
                break missingId;
            }

            id = R.id.continueAnswer;
            RoundTextView continueAnswer = rootView.findViewById(id);
            if (continueAnswer == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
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

            // The layout root is cast to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new TrafficDialogDriverPracticeContinueBinding((ConstraintLayout) rootView, cancel,
                    civCancel, continueAnswer, ivClose, tip, title);
        }
        // Builds the message from a StringCipher prefix and the full resource name, such as
        // "<package>:id/cancel" when cancel was absent.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
