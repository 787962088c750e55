/*
 * Binds the education_view_search_questions layout, a ConstraintLayout root holding two
 * RoundImageView children for capture search and text search. inflate creates the tree, attaches
 * it when asked, and passes the root to bind. bind looks up captureSearchRoot and then
 * textSearchRoot, and throws a NullPointerException naming whichever is missing first. A returned
 * binding always holds both children.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewSearchQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite the Root suffix, this is a child RoundImageView found by id, not the binding's root
     * view.
     */
    @NonNull
    public final RoundImageView captureSearchRoot;

    @NonNull
    public final RoundImageView textSearchRoot;

    private EducationViewSearchQuestionsBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundImageView captureSearchRoot, @NonNull RoundImageView textSearchRoot) {
        this.rootView = rootView;
        this.captureSearchRoot = captureSearchRoot;
        this.textSearchRoot = textSearchRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewSearchQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The caller attaches getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewSearchQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params because the attach flag passed here is
        // false. Adding to the parent is done by the explicit branch below.
        View root = inflater.inflate(R.layout.education_view_search_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewSearchQuestionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            // If captureSearchRoot is missing, textSearchRoot is never looked up, and the message
            // names captureSearchRoot.
            id = R.id.captureSearchRoot;
            RoundImageView captureSearchRoot = (RoundImageView) rootView.findViewById(id);
            if (captureSearchRoot == null) {
                break missingId;
            }

            id = R.id.textSearchRoot;
            RoundImageView textSearchRoot = (RoundImageView) rootView.findViewById(id);
            if (textSearchRoot == null) {
                break missingId;
            }

            // Both children were found. The root must also be a ConstraintLayout for this cast.
            return new EducationViewSearchQuestionsBinding((ConstraintLayout) rootView,
                captureSearchRoot, textSearchRoot);
        }
        // The resource name of the id that failed is appended to the string returned by
        // StringCipher.init to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.init("").concat(missingId));
    }
}
