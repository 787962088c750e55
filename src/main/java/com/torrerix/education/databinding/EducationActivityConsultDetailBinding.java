/*
 * Wraps the consult detail layout and exposes six children as non-null fields: the back icon and
 * its text, a collect icon, the content text, a rounded content container and the title. bind
 * looks them up by id in a fixed order under the given root and returns an instance only if every
 * one is found. Otherwise it throws a NullPointerException whose message ends with the resource
 * name of the first id that failed. The inflate overloads inflate the layout, optionally add it to
 * a parent, and then hand the inflated root to bind.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityConsultDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView backText;

    @NonNull
    public final ImageView collectIcon;

    @NonNull
    public final TextView contentText;

    /**
     * Bound from R.id.layout. It is a RoundConstraintLayout from the component package, separate
     * from the ConstraintLayout returned by getRoot.
     */
    @NonNull
    public final RoundConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the argument order in bind. Swapping two arguments of the same
     * type, such as back and collect (both ImageView), would still compile but bind the wrong view
     * to the field.
     */
    private EducationActivityConsultDetailBinding(ConstraintLayout root, ImageView back, TextView backText, ImageView collect, TextView content, RoundConstraintLayout layout, TextView title) {
        this.rootLayout = root;
        this.backButton = back
        ;
        this.backText = backText;
        this.collectIcon = collect;
        this.contentText = content;
        this.contentLayout = layout;
        this.titleText = title;
    }

    @NonNull
    public static EducationActivityConsultDetailBinding bind(@NonNull View root) {
        // Six lookups run in order: back, back_tv, collect, content, layout, title. The first one
        // that returns null decides which branch throws, and no later id is looked up.
        final int rootViewId = R.id.back;
        ImageView back = root.findViewById(rootViewId);
        if (back != null) {
            final int backTextId = R.id.back_tv;
            TextView backText = root.findViewById(backTextId);
            if (backText != null) {
                final int collectId = R.id.collect;
                ImageView collect = root.findViewById(collectId);
                if (collect != null) {
                    final int contentId = R.id.content;
                    TextView content = root.findViewById(contentId);
                    if (content != null) {
                        final int contentLayoutId = R.id.layout;
                        // findViewById is generic, so the result is cast to RoundConstraintLayout
                        // on assignment. A view with this id but of another type throws
                        // ClassCastException before the null check is reached.
                        RoundConstraintLayout layout = root.findViewById(contentLayoutId);
                        if (layout != null) {
                            final int tvTitleId = R.id.title;
                            TextView tvTitle = root.findViewById(tvTitleId);
                            if (tvTitle != null) {
                                // The root itself must be a ConstraintLayout, otherwise this cast
                                // fails after all six children were found.
                                return new EducationActivityConsultDetailBinding((ConstraintLayout) root, back, backText, collect, content, layout, tvTitle);
                            }
                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(tvTitleId)));
                        } else {
                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(contentLayoutId)));
                        }
                    } else {
                        throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(contentId)));
                    }
                } else {
                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(collectId)));
                }
            } else {
                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(backTextId)));
            }
        } else {
            // Every failure branch builds its message the same way, appending getResourceName of
            // the id that was not found.
            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(rootViewId)));
        }
    }

    // 1. 只传 inflater 的 inflate（默认不附加到父布局）
    @NonNull
    public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 2. 带父布局参数的 inflate（需显式指定是否附加）
    @NonNull
    public static EducationActivityConsultDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can create matching LayoutParams. attachToRoot
        // stays false so that the value returned is the layout's own root, which bind then wraps.
        View view = inflater.inflate(R.layout.education_activity_consult_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it with no
            // check.
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
