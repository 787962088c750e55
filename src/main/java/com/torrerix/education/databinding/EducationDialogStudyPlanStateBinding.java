/*
 * Binds the study-plan state dialog layout, a title, a completion text and a WheelPicker, to typed
 * fields. inflate creates the layout and forwards its root to bind. bind finds each child by id in
 * order and returns a binding only if all three exist. A missing child raises a
 * NullPointerException carrying that child's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStudyPlanStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView complete;

    /**
     * Holds the view found under the id completeWp; the field and constructor parameter use
     * different names for the same view.
     */
    @NonNull
    public final WheelPicker completeWheel;

    @NonNull
    public final TextView title;

    private EducationDialogStudyPlanStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView complete, @NonNull WheelPicker completeWp,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.complete = complete;
        this.completeWheel = completeWp;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach set to false keeps the returned view as the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.education_dialog_study_plan_state, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogStudyPlanStateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.complete;
            TextView complete = rootView.findViewById(id);
            if (complete == null) {
                break missingId;
            }

            // The lookup uses the layout id completeWp, not the field name completeWheel.
            id = R.id.completeWp;
            WheelPicker completeWheel = rootView.findViewById(id);
            if (completeWheel == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting assumes the layout's top element is a ConstraintLayout.
            return new EducationDialogStudyPlanStateBinding((ConstraintLayout) rootView, complete,
                    completeWheel, title);
        }
        // Only reached through a break, with id set to the first child that findViewById could not
        // resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
