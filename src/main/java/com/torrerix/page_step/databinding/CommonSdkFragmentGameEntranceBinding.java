/*
 * Binds the game entrance fragment layout. bind finds the LinearLayout container and the
 * RoundConstraintLayout layout beneath a ConstraintLayout root. inflate creates the tree from the
 * layout resource and passes its root to bind. A missing child makes bind throw with that child's
 * resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFragmentGameEntranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundConstraintLayout layout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, reached only from bind once both children have been found.
     */
    private CommonSdkFragmentGameEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull RoundConstraintLayout layout) {
        this.rootView = rootView;
        this.container = container;
        this.layout = layout;
    }

    @NonNull
    public static CommonSdkFragmentGameEntranceBinding bind(@NonNull View view) {
        // container is looked up before layout. id tracks the current one, so when both are
        // missing, container is the one reported.
        int id = R.id.container;
        LinearLayout container = view.findViewById(id);
        if (container != null) {
            id = R.id.layout;
            RoundConstraintLayout layout = view.findViewById(id);
            if (layout != null) {
                // Requires the view passed to bind to be the root ConstraintLayout. Any other view
                // type throws ClassCastException here.
                return new CommonSdkFragmentGameEntranceBinding((ConstraintLayout) view, container, layout);
            }
        }
        // Reached only after a null lookup. The message ends with the resource name of the id held
        // in id.
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so the root is attached only by addView below.
        // parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.common_sdk_fragment_game_entrance, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that was passed to bind, for callers to attach.
        return this.rootView;
    }
}
