/*
 * Binds the views of the idiom-add screen into one object, so callers reach each child through a
 * typed final field instead of repeated lookups. Each inflate overload builds the view tree from
 * the layout resource and hands its root to bind. bind looks up thirteen child views by id in a
 * fixed order and stops at the first one that is absent. The private constructor runs only when
 * every lookup succeeds, so a returned binding never holds a null field.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityIdiomaccAddBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it stays private and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView addCancel;

    @NonNull
    public final RoundTextView addSure;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundEditTextOld edApperception;

    @NonNull
    public final RoundEditTextOld edIdiom;

    @NonNull
    public final RoundEditTextOld edMean;

    @NonNull
    public final RoundEditTextOld edScene;

    @NonNull
    public final RoundCircleView rvCancel;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView toolbarTv;

    @NonNull
    public final RoundTextView tvLike;

    @NonNull
    public final RoundTextView tvRaw;

    @NonNull
    public final RoundTextView tvUse;

    /**
     * Private, so instances come only from bind after every view has been found; it stores the
     * arguments without checking them.
     */
    private EducationActivityIdiomaccAddBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RoundTextView addCancel, @NonNull final RoundTextView addSure,
            @NonNull final ImageView back, @NonNull final RoundEditTextOld edApperception,
            @NonNull final RoundEditTextOld edIdiom, @NonNull final RoundEditTextOld edMean,
            @NonNull final RoundEditTextOld edScene, @NonNull final RoundCircleView rvCancel,
            @NonNull final ConstraintLayout toolbar, @NonNull final TextView toolbarTv,
            @NonNull final RoundTextView tvLike, @NonNull final RoundTextView tvRaw,
            @NonNull final RoundTextView tvUse) {
        this.rootView = rootView;
        this.addCancel = addCancel;
        this.addSure = addSure;
        this.back = back;
        this.edApperception = edApperception;
        this.edIdiom = edIdiom;
        this.edMean = edMean;
        this.edScene = edScene;
        this.rvCancel = rvCancel;
        this.toolbar = toolbar;
        this.toolbarTv = toolbarTv;
        this.tvLike = tvLike;
        this.tvRaw = tvRaw;
        this.tvUse = tvUse;
    }

    /**
     * Returns the same view that bind received, typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityIdiomaccAddBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root rather than the
        // parent. Attaching, when asked, is done afterwards by addView, and the root is bound
        // either way.
        final View view = inflater.inflate(R.layout.education_activity_idiomacc_add, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EducationActivityIdiomaccAddBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, because the final cast throws
     * ClassCastException for any other type. Each child is searched for among rootView's
     * descendants by id.
     */
    @NonNull
    public static EducationActivityIdiomaccAddBinding bind(@NonNull final View rootView) {
        // Set before each search so that, after a break, it still names the view that was not
        // found.
        int id;
        // Any failed lookup jumps out of this labelled block to the error path below; a successful
        // run never falls through, because the block ends in a return.
        missingId: {
            id = R.id.addCancel;
            final RoundTextView addCancel = rootView.findViewById(id);
            if (addCancel == null) {
                break missingId;
            }
            id = R.id.addSure;
            final RoundTextView addSure = rootView.findViewById(id);
            if (addSure == null) {
                break missingId;
            }
            id = R.id.back;
            final ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.edApperception;
            final RoundEditTextOld edApperception = rootView.findViewById(id);
            if (edApperception == null) {
                break missingId;
            }
            id = R.id.edIdiom;
            final RoundEditTextOld edIdiom = rootView.findViewById(id);
            if (edIdiom == null) {
                break missingId;
            }
            id = R.id.edMean;
            final RoundEditTextOld edMean = rootView.findViewById(id);
            if (edMean == null) {
                break missingId;
            }
            id = R.id.edScene;
            final RoundEditTextOld edScene = rootView.findViewById(id);
            if (edScene == null) {
                break missingId;
            }
            id = R.id.rvCancel;
            final RoundCircleView rvCancel = rootView.findViewById(id);
            if (rvCancel == null) {
                break missingId;
            }
            id = R.id.toolbar;
            final ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarTv;
            final TextView toolbarTv = rootView.findViewById(id);
            if (toolbarTv == null) {
                break missingId;
            }
            id = R.id.tvLike;
            final RoundTextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }
            id = R.id.tvRaw;
            final RoundTextView tvRaw = rootView.findViewById(id);
            if (tvRaw == null) {
                break missingId;
            }
            id = R.id.tvUse;
            final RoundTextView tvUse = rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups returned views. The arguments must follow
            // the constructor's order, since several share a type (two RoundTextViews in a row,
            // then four RoundEditTextOld), and a swap would still compile.
            return new EducationActivityIdiomaccAddBinding((ConstraintLayout) rootView, addCancel, addSure, back, edApperception, edIdiom, edMean, edScene, rvCancel, toolbar, toolbarTv, tvLike, tvRaw, tvUse
            );
        }
        // Turns the int id into its resource name; for example, if edIdiom is absent, id holds
        // R.id.edIdiom and that entry's name is used.
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.encrypt result with the missing view's resource name
        // appended.
        throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
    }
}
