/*
 * Binds the education_bo_cai_readbook_view layout, whose root is a ConstraintLayout. It exposes
 * three children, an ImageView, a RecyclerView and an EverydaySignView, as final fields. inflate
 * builds the tree and delegates to bind, which finds each child by id. bind throws a
 * NullPointerException naming the first id it cannot find.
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

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiReadbookViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EverydaySignView sign;

    private EducationBoCaiReadbookViewBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView image,
                                              @NonNull RecyclerView recycler,
                                              @NonNull EverydaySignView sign) {
        this.rootView = rootView;
        this.image = image;
        this.recycler = recycler;
        this.sign = sign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with its parent-dependent layout parameters not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The root is never attached by the inflater. addView does that afterwards, and parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.education_bo_cai_readbook_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiReadbookViewBinding bind(@NonNull View rootView) {
        // Breaks out of the block at the first view that is missing.
        int id;
        // Lookups run in the order image, recycler, sign. The id assigned just before the failing
        // lookup is what the error message reports.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.sign;
            EverydaySignView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all three children
            // have been found.
            return new EducationBoCaiReadbookViewBinding((ConstraintLayout) rootView, image,
                    recycler, sign);
        }
        // getResourceName maps the failing id to its full name, which is appended to the result of
        // StringCipher.encrypt("").
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
