/*
 * Binds the wrong-notes add-subject dialog layout to typed fields: an icon, cancel and confirm
 * buttons, a rounded linear container, a subject-name EditText and two text views. inflate creates
 * the layout and passes the root to bind. bind looks up the seven children by id in order and
 * builds the binding only when every lookup succeeds. If one is missing, bind throws a
 * NullPointerException naming the first missing id, so no partially filled binding is returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogWrongNotesAddSubjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final RoundTextView cancel;

    @NonNull
    public final RoundTextView confirm;

    /**
     * Filled from the view with id roundLinearLayout5; the field drops the trailing 5, so the id
     * and field name differ.
     */
    @NonNull
    public final RoundLinearLayout roundLinearLayout;

    /**
     * The EditText the user types the subject name into; callers read its text from here.
     */
    @NonNull
    public final EditText subjectName;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView54;

    /**
     * The parameter roundLinearLayout5 is stored into roundLinearLayout.
     */
    private EducationDialogWrongNotesAddSubjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addIcon, @NonNull RoundTextView cancel,
            @NonNull RoundTextView confirm, @NonNull RoundLinearLayout roundLinearLayout5,
            @NonNull EditText subjectName, @NonNull TextView textView51,
            @NonNull TextView textView54) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.cancel = cancel;
        this.confirm = confirm;
        this.roundLinearLayout = roundLinearLayout5;
        this.subjectName = subjectName;
        this.textView51 = textView51;
        this.textView54 = textView54;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogWrongNotesAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogWrongNotesAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent only for layout params and attaching by hand keeps the returned view the
        // dialog root that bind casts.
        View root = inflater.inflate(R.layout.education_dialog_wrong_notes_add_subject, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogWrongNotesAddSubjectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.addIcon;
            ImageView addIcon = rootView.findViewById(id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.cancel;
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            RoundTextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            // The lookup must use the layout id roundLinearLayout5, not the shorter field name.
            id = R.id.roundLinearLayout5;
            RoundLinearLayout roundLinearLayout = rootView.findViewById(id);
            if (roundLinearLayout == null) {
                break missingId;
            }

            id = R.id.subjectName;
            EditText subjectName = rootView.findViewById(id);
            if (subjectName == null) {
                break missingId;
            }

            // The layout must contain an id named textView51; bind reports it by that name if it
            // is missing.
            id = R.id.textView51;
            TextView textView51 = rootView.findViewById(id);
            if (textView51 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = rootView.findViewById(id);
            if (textView54 == null) {
                break missingId;
            }

            // The top element of the layout must be a ConstraintLayout for this cast to succeed.
            return new EducationDialogWrongNotesAddSubjectBinding((ConstraintLayout) rootView,
                    addIcon, cancel, confirm, roundLinearLayout, subjectName, textView51, textView54);
        }
        // Runs only after a break and uses the id saved by the failed step, e.g. a missing
        // subjectName gives a name ending in id/subjectName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
