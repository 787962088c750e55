/*
 * Binds an education_view_quiz_ans layout, exposing two answer rows (text plus judge image), the
 * question text and the top title as typed fields. inflate creates the layout detached, optionally
 * adds it to a parent, then delegates to bind. bind checks six ids in a fixed order and stops at
 * the first missing one, throwing a NullPointerException built from the string returned by
 * StringCipher.init and that id's resource name. Callers get either a fully populated binding or
 * an exception, never a partly filled one.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewQuizAnsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView item1Text;

    @NonNull
    public final ImageView item1JudgeImage;

    @NonNull
    public final TextView item2Text;

    @NonNull
    public final ImageView item2JudgeImage;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView topTitleText;

    private EducationViewQuizAnsBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView item1, @NonNull ImageView item1Judge, @NonNull TextView item2,
        @NonNull ImageView item2Judge, @NonNull TextView question, @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.item1Text = item1;
        this.item1JudgeImage = item1Judge;
        this.item2Text = item2;
        this.item2JudgeImage = item2Judge;
        this.questionText = question;
        this.topTitleText = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewQuizAnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewQuizAnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards still returns the layout root, while
        // layout params come from the parent when one is given.
        View root = inflater.inflate(R.layout.education_view_quiz_ans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewQuizAnsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run in this order: item1, item1_judge, item2, item2_judge, question,
            // top_title. Only the first failure is reported, so if both item2 and question are
            // absent, the message names item2 alone.
            id = R.id.item1;
            TextView item1 = (TextView) rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item1_judge;
            // Each cast assumes the layout declares that view type under the id. A mismatched type
            // throws ClassCastException rather than taking the missing-view path.
            ImageView item1Judge = (ImageView) rootView.findViewById(id);
            if (item1Judge == null) {
                break missingId;
            }

            id = R.id.item2;
            TextView item2 = (TextView) rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item2_judge;
            ImageView item2Judge = (ImageView) rootView.findViewById(id);
            if (item2Judge == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = (TextView) rootView.findViewById(id);
            if (question == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = (TextView) rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. Each child reference is final and set once
            // here.
            return new EducationViewQuizAnsBinding((ConstraintLayout) rootView, item1, item1Judge,
                item2, item2Judge, question, topTitle);
        }
        // Resolves the numeric id held when the block was left into its package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.init("").concat(missingId));
    }
}
