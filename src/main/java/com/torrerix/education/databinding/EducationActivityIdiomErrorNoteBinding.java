/*
 * Gives typed access to the seven child views of the education_activity_idiom_error_note layout.
 * Both inflate overloads end in bind, which checks the ids in a fixed order and builds the object
 * only when all are found. Otherwise it throws with the first missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityIdiomErrorNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backNav;

    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final RecyclerView options;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView question;

    /**
     * questionContainer is a NestedScrollView; the ids in this layout are camelCase, so each field
     * name equals its layout id.
     */
    @NonNull
    public final NestedScrollView questionContainer;

    @NonNull
    public final LinearLayout topBar;

    /**
     * Private, reachable only from bind after every view is known to be non-null.
     */
    private EducationActivityIdiomErrorNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backNav, @NonNull RoundConstraintLayout container,
            @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull TextView question,
            @NonNull NestedScrollView questionContainer, @NonNull LinearLayout topBar) {
        this.root = rootView;
        this.backNav = backNav;
        this.container = container;
        this.options = options;
        this.pic = pic;
        this.question = question;
        this.questionContainer = questionContainer;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationActivityIdiomErrorNoteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityIdiomErrorNoteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root rather than the
        // parent, which bind needs for its lookups and its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.education_activity_idiom_error_note, parent, false);
        // Requires a non-null parent when the flag is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityIdiomErrorNoteBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id at the missing view; if
            // only topBar is absent, every earlier lookup passes and the error names topBar.
            id = R.id.backNav;
            ImageView backNav = rootView.findViewById(id);
            if (backNav == null) {
                break missingId;
            }

            id = R.id.container;
            RoundConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.options;
            RecyclerView options = rootView.findViewById(id);
            if (options == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = rootView.findViewById(id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = rootView.findViewById(id);
            if (question == null) {
                break missingId;
            }

            id = R.id.questionContainer;
            NestedScrollView questionContainer = rootView.findViewById(id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The cast runs last; a root that is not a ConstraintLayout fails with
            // ClassCastException after all seven lookups pass.
            return new EducationActivityIdiomErrorNoteBinding((ConstraintLayout) rootView, backNav,
                    container, options, pic, question, questionContainer, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringCipher.encrypt of an empty string followed by the resource name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
