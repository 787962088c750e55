/*
 * Binds the music sheet step layout to typed view references. inflate builds
 * education_view_step_music_sheet and passes its root to bind. bind finds eleven child views by
 * id, with no nested bindings, and hands them to the private constructor. If any id is absent,
 * bind throws a NullPointerException carrying that view's resource name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicSheetBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts rootView to ConstraintLayout, so the layout root must be
     * of that type.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView container1;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final RoundTextView like;

    @NonNull
    public final RoundTextView recent;

    /**
     * Handed over bare; no adapter or layout manager is set here, so the caller must supply both
     * before it shows items.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The only editable field here, typed as RoundEditText; the view with id search1 must be that
     * class or its subclass, or the cast in bind throws.
     */
    @NonNull
    public final RoundEditText search1;

    @NonNull
    public final RoundTextView search2;

    @NonNull
    public final TextView textView90;

    /**
     * Reached only from bind once all eleven lookups are non-null.
     */
    private EducationViewStepMusicSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView container1, @NonNull ImageView img, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RoundTextView like,
            @NonNull RoundTextView recent, @NonNull RecyclerView recycler,
            @NonNull RoundEditText search1, @NonNull RoundTextView search2,
            @NonNull TextView textView90) {
        this.root = rootView;
        this.container1 = container1;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.like = like;
        this.recent = recent;
        this.recycler = recycler;
        this.search1 = search1;
        this.search2 = search2;
        this.textView90 = textView90;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached with no parent, leaving placement and layout params to the caller.
     */
    @NonNull
    public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent shapes the root's layout params only; with attachToParent true, the root is added to
     * parent by addView, so parent must then be non-null.
     */
    @NonNull
    public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_view_step_music_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in declaration order, container1 first and textView90 last, and the first
     * one not found ends the search. findViewById also matches descendants, so the first view in
     * the tree with each id is used.
     */
    @NonNull
    public static EducationViewStepMusicSheetBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // A break jumps to the throw after the block; a full pass returns before reaching it.
        missingId: {
            id = R.id.container1;
            ImageView container1 = (ImageView) rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = (ImageView) rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = (ImageView) rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = (ImageView) rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.like;
            RoundTextView like = (RoundTextView) rootView.findViewById(id);
            if (like == null) {
                break missingId;
            }

            id = R.id.recent;
            RoundTextView recent = (RoundTextView) rootView.findViewById(id);
            if (recent == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search1;
            RoundEditText search1 = (RoundEditText) rootView.findViewById(id);
            if (search1 == null) {
                break missingId;
            }

            id = R.id.search2;
            RoundTextView search2 = (RoundTextView) rootView.findViewById(id);
            if (search2 == null) {
                break missingId;
            }

            id = R.id.textView90;
            TextView textView90 = (TextView) rootView.findViewById(id);
            if (textView90 == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after every id has been found.
            return new EducationViewStepMusicSheetBinding((ConstraintLayout) rootView, container1,
                    img, img1, img2, img3, like, recent, recycler, search1, search2, textView90);
        }
        // id holds the last id tried; for example, if recycler is missing, the lookups for
        // search1, search2 and textView90 never run and id is R.id.recycler.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view's resource name is concatenated after the StringCipher.encrypt result,
        // and the exception leaves bind with no binding built.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
