/*
 * Binds the views of the study-plan add dialog layout to typed final fields, so callers reach each
 * child without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up the twelve child ids in a fixed order and builds the binding around the
 * root, cast to ConstraintLayout, only when every lookup succeeds. A missing view stops binding
 * with a NullPointerException whose message ends with that view's resource name, so a returned
 * binding never holds a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStudyPlanAddBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot as the view to
     * place in a window or container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView completeDot;

    @NonNull
    public final TextView completeTitle;

    @NonNull
    public final ImageView dateDot;

    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final RoundTextView edComplete;

    @NonNull
    public final RoundTextView edDate;

    @NonNull
    public final RoundEditText edTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView titleDot;

    @NonNull
    public final RoundTextView tvAddNow;

    @NonNull
    public final TextView tvAddTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private EducationDialogStudyPlanAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView completeDot, @NonNull TextView completeTitle,
            @NonNull ImageView dateDot, @NonNull TextView dateTitle,
            @NonNull RoundTextView edComplete, @NonNull RoundTextView edDate,
            @NonNull RoundEditText edTitle, @NonNull ImageView ivClose,
            @NonNull ImageView titleDot, @NonNull RoundTextView tvAddNow,
            @NonNull TextView tvAddTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.completeDot = completeDot;
        this.completeTitle = completeTitle;
        this.dateDot = dateDot;
        this.dateTitle = dateTitle;
        this.edComplete = edComplete;
        this.edDate = edDate;
        this.edTitle = edTitle;
        this.ivClose = ivClose;
        this.titleDot = titleDot;
        this.tvAddNow = tvAddNow;
        this.tvAddTitle = tvAddTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogStudyPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogStudyPlanAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // that parent, yet return the layout root itself rather than parent, which is the view
        // bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.education_dialog_study_plan_add, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since this call is made on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogStudyPlanAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each step stores its id before calling findViewById, so a break leaves id naming the
            // view that failed; when several are missing, the first in this order is the one
            // reported.
            id = R.id.completeDot;
            ImageView completeDot = rootView.findViewById(id);
            if (completeDot == null) {
                break missingId;
            }

            id = R.id.completeTitle;
            TextView completeTitle = rootView.findViewById(id);
            if (completeTitle == null) {
                break missingId;
            }

            id = R.id.dateDot;
            ImageView dateDot = rootView.findViewById(id);
            if (dateDot == null) {
                break missingId;
            }

            id = R.id.dateTitle;
            TextView dateTitle = rootView.findViewById(id);
            if (dateTitle == null) {
                break missingId;
            }

            id = R.id.edComplete;
            RoundTextView edComplete = rootView.findViewById(id);
            if (edComplete == null) {
                break missingId;
            }

            id = R.id.edDate;
            RoundTextView edDate = rootView.findViewById(id);
            if (edDate == null) {
                break missingId;
            }

            id = R.id.edTitle;
            RoundEditText edTitle = rootView.findViewById(id);
            if (edTitle == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.titleDot;
            ImageView titleDot = rootView.findViewById(id);
            if (titleDot == null) {
                break missingId;
            }

            id = R.id.tvAddNow;
            RoundTextView tvAddNow = rootView.findViewById(id);
            if (tvAddNow == null) {
                break missingId;
            }

            id = R.id.tvAddTitle;
            TextView tvAddTitle = rootView.findViewById(id);
            if (tvAddTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; binding a root
            // of any other type throws ClassCastException here.
            return new EducationDialogStudyPlanAddBinding((ConstraintLayout) rootView,
                    completeDot, completeTitle, dateDot, dateTitle, edComplete, edDate,
                    edTitle, ivClose, titleDot, tvAddNow, tvAddTitle, tvTitle);
        }
        // Converts the numeric id into its full resource name, e.g. a missing tvTitle gives a name
        // ending in id/tvTitle, which becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
