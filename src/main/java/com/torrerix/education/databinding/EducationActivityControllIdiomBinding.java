/*
 * Wraps the controll idiom layout and exposes its back icon, a RecyclerView, a tip text and a
 * title as non-null fields. bind finds them under the given root in that order and constructs the
 * instance only when all four are present. Otherwise it throws a NullPointerException whose
 * message ends with the missing id's resource name. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the inflated root to bind.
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

public final class EducationActivityControllIdiomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    /**
     * Bound from R.id.recycler.
     */
    @NonNull
    public final RecyclerView idiomList;

    /**
     * Bound from R.id.tip.
     */
    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so every instance is built by bind after its four null checks. tip and title are
     * both TextView, so their positions must follow bind's argument order.
     */
    private EducationActivityControllIdiomBinding(ConstraintLayout root, ImageView back, RecyclerView recycler, TextView tip, TextView title) {
        this.rootLayout = root;
        this.backButton = back
        ;
        this.idiomList = recycler;
        this.tipText = tip;
        this.titleText = title;
    }

    @NonNull
    public static EducationActivityControllIdiomBinding bind(@NonNull View root) {
        // Lookups run in order: back, recycler, tip, title. The first that returns null selects
        // the throwing branch, and no further ids are looked up.
        final int rootViewId = R.id.back;
        ImageView back = root.findViewById(rootViewId);
        if (back != null) {
            final int recyclerId = R.id.recycler;
            RecyclerView recycler = root.findViewById(recyclerId);
            if (recycler != null) {
                final int tipId = R.id.tip;
                TextView tip = root.findViewById(tipId);
                if (tip != null) {
                    final int tvTitleId = R.id.title;
                    TextView tvTitle = root.findViewById(tvTitleId);
                    if (tvTitle != null) {
                        // The root view passed in must itself be a ConstraintLayout, otherwise
                        // this cast throws ClassCastException.
                        return new EducationActivityControllIdiomBinding((ConstraintLayout) root, back, recycler, tip, tvTitle);
                    }
                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(tvTitleId)));
                } else {
                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(tipId)));
                }
            } else {
                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(recyclerId)));
            }
        } else {
            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(rootViewId)));
        }
    }

    // 1. 只传 inflater 的 inflate（默认不附加到父布局）
    @NonNull
    public static EducationActivityControllIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 2. 带父布局参数的 inflate（需显式指定是否附加）
    @NonNull
    public static EducationActivityControllIdiomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies LayoutParams only. Adding to it happens below, so bind always receives
        // the layout's own root instead of the parent.
        View view = inflater.inflate(R.layout.education_activity_controll_idiom, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is invoked on it
            // directly.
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
