/*
 * Binds the views of one answers item layout, the badge image, rounded background image, count and
 * label text and the start-answer text view, into final fields in one pass. Callers either inflate
 * the layout here, optionally attaching it to a parent, or hand an existing view to bind; both
 * routes end in an exception if any child id is absent.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhuangYuanAnswersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badge;

    /**
     * Filled from the view with id bg.
     */
    @NonNull
    public final RoundImageView background;

    /**
     * count and label are plain TextViews; any TextView subclass under these ids also passes the
     * cast.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final TextView label;

    @NonNull
    public final RoundTextView startAnswer;

    private EducationItemZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView badge, @NonNull RoundImageView background, @NonNull TextView count,
            @NonNull TextView label, @NonNull RoundTextView startAnswer) {
        this.rootView = rootView;
        this.badge = badge;
        this.background = background;
        this.count = count;
        this.label = label;
        this.startAnswer = startAnswer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; it is added with addView below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemZhuangYuanAnswersBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one exit: break jumps past the return
        // to the throw below.
        missingId: {
            id = R.id.badge;
            ImageView badge = (ImageView) rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.bg;
            RoundImageView background = (RoundImageView) rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            // Example: if count and startAnswer are both missing, the break happens here, so the
            // message names count and startAnswer is never searched.
            id = R.id.count;
            TextView count = (TextView) rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.startAnswer;
            RoundTextView startAnswer = (RoundTextView) rootView.findViewById(id);
            if (startAnswer == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so every field of the binding is
            // non-null.
            return new EducationItemZhuangYuanAnswersBinding((ConstraintLayout) rootView, badge,
                    background, count, label, startAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
