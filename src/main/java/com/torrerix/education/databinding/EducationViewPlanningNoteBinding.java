/*
 * Wraps an inflated education_view_planning_note layout so callers get typed references to its
 * RecyclerView and type ImageView without searching the tree again. Both inflate overloads end in
 * bind, which looks up each child by id and builds the instance only when every lookup succeeds.
 * If a child is missing, bind throws a NullPointerException whose message ends with that child's
 * resource name. The root view must be a ConstraintLayout, or the final cast fails.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewPlanningNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView typeImage;

    private EducationViewPlanningNoteBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recycler, @NonNull ImageView type) {
        this.rootView = rootView;
        this.recyclerView = recycler;
        this.typeImage = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewPlanningNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, and the
        // root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewPlanningNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built for it. Passing false keeps the
        // layout root as the returned view instead of the parent, and attachment happens
        // separately below.
        View root = inflater.inflate(R.layout.education_view_planning_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewPlanningNoteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.recycler;
            // findViewById searches rootView and its descendants, so the recycler may sit at any
            // depth.
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.type;
            ImageView type = (ImageView) rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Reached only when both lookups return non-null views.
            return new EducationViewPlanningNoteBinding((ConstraintLayout) rootView, recycler,
                type);
        }
        // id still holds the last id tried. For example, if recycler is found but type is not, the
        // message names the type id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.init("").concat(missingId));
    }
}
