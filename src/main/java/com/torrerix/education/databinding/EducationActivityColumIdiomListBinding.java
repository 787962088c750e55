/*
 * Wraps the column idiom list layout and exposes its back ImageView, RecyclerView and title
 * TextView as non-null fields. Both inflate overloads end in bind, which finds each child by id
 * under the given root and builds an instance only when all three are found. If a child is absent,
 * bind throws a NullPointerException whose message ends with that id's resource name. getRoot
 * returns the root view that was passed to bind, cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityColumIdiomListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView idiomList;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private EducationActivityColumIdiomListBinding(ConstraintLayout root, ImageView back, RecyclerView idiomList, TextView title) {
        this.rootLayout = root;
        this.backButton = back
        ;
        this.idiomList = idiomList;
        this.titleText = title;
    }

    @NonNull
    public static EducationActivityColumIdiomListBinding bind(@NonNull View root) {
        // Lookups run in a fixed order (ivBack, rvIdioms, tvTitle), and the first absent one ends
        // bind. If both rvIdioms and tvTitle are missing, only rvIdioms is reported.
        final int rootViewId = R.id.ivBack;
        ImageView back = root.findViewById(rootViewId);
        if (back != null) {
            final int rvIdiomsId = R.id.rvIdioms;
            RecyclerView recyclerView = root.findViewById(rvIdiomsId);
            if (recyclerView != null) {
                final int tvTitleId = R.id.tvTitle;
                TextView tvTitle = root.findViewById(tvTitleId);
                if (tvTitle != null) {
                    // The cast requires the view handed to bind to be a ConstraintLayout itself.
                    // Any other root type throws ClassCastException here, even after all children
                    // were found.
                    return new EducationActivityColumIdiomListBinding((ConstraintLayout) root, back, recyclerView, tvTitle);
                }
                // getResourceName turns the numeric id back into its package:type/name form, so
                // the message identifies which view was absent.
                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(tvTitleId)));
            } else {
                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(rvIdiomsId)));
            }
        } else {
            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(rootViewId)));
        }
    }

    // 1. 只传 inflater 的 inflate（默认不附加到父布局）
    @NonNull
    public static EducationActivityColumIdiomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 2. 带父布局参数的 inflate（需显式指定是否附加）
    @NonNull
    public static EducationActivityColumIdiomListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams of the
        // parent's type without adding the view. Inflating with attachToRoot true would return the
        // parent, and bind would then cast and wrap the wrong view.
        View view = inflater.inflate(R.layout.education_activity_colum_idiom_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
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
