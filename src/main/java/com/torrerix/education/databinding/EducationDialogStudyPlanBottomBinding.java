/*
 * Binds the study-plan bottom dialog layout, which holds two text actions and a DatePicker, to
 * typed fields. inflate builds the layout and passes its root to bind. bind checks the three
 * children in order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStudyPlanBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView complete;

    /**
     * Looked up by the id date_picker, so the underscore id and this camel-case field must be kept
     * in step if either is renamed.
     */
    @NonNull
    public final DatePicker datePicker;

    private EducationDialogStudyPlanBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull TextView complete,
            @NonNull DatePicker datePicker) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.complete = complete;
        this.datePicker = datePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogStudyPlanBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogStudyPlanBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attach stays false so the inflated root, not
        // parent, is returned to bind.
        View root = inflater.inflate(R.layout.education_dialog_study_plan_bottom, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogStudyPlanBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The id is reassigned before each lookup, so after a break it holds the id of the child
        // that was not found.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.complete;
            TextView complete = rootView.findViewById(id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.date_picker;
            DatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new EducationDialogStudyPlanBottomBinding((ConstraintLayout) rootView, cancel,
                    complete, datePicker);
        }
        // getResourceName turns the int id into a readable name such as one ending in
        // id/date_picker for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
