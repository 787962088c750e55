/*
 * Binds the education_dialog_add_idiom_type layout, whose root is a ConstraintLayout. It exposes
 * six child views, among them two RoundTextView views, a RoundCircleView and a RoundEditText.
 * inflate builds the tree and delegates to bind. bind looks up the children by id in a fixed order
 * and stores them in final fields. It throws a NullPointerException naming the first id it cannot
 * resolve.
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
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogAddIdiomTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView addBack;

    @NonNull
    public final RoundTextView addSure;

    @NonNull
    public final RoundCircleView backCir;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView title;

    /**
     * typeEd is a RoundEditText, so text typed into it can be read through this field.
     */
    @NonNull
    public final RoundEditText typeEd;

    private EducationDialogAddIdiomTypeBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RoundTextView addBack,
                                               @NonNull RoundTextView addSure,
                                               @NonNull RoundCircleView backCir,
                                               @NonNull ImageView ivClose, @NonNull TextView title,
                                               @NonNull RoundEditText typeEd) {
        this.rootView = rootView;
        this.addBack = addBack;
        this.addSure = addSure;
        this.backCir = backCir;
        this.ivClose = ivClose;
        this.title = title;
        this.typeEd = typeEd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is built detached, and layout parameters that depend on a
        // parent are not applied. A caller that shows this layout in a dialog can then pass
        // getRoot() on to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is always false. The optional attach happens in the next step through
        // addView, which throws a NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.education_dialog_add_idiom_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogAddIdiomTypeBinding bind(@NonNull View rootView) {
        // Breaks out of the block at the first view that is missing.
        int id;
        // id is assigned before each lookup, so after a break it still holds the failing id. If
        // addSure and typeEd are both missing, addSure is reported because it is checked earlier
        // in the order addBack, addSure, backCir, ivClose, title, typeEd.
        missingId: {
            id = R.id.addBack;
            RoundTextView addBack = rootView.findViewById(id);
            if (addBack == null) {
                break missingId;
            }

            id = R.id.addSure;
            RoundTextView addSure = rootView.findViewById(id);
            if (addSure == null) {
                break missingId;
            }

            id = R.id.backCir;
            RoundCircleView backCir = rootView.findViewById(id);
            if (backCir == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.typeEd;
            RoundEditText typeEd = rootView.findViewById(id);
            if (typeEd == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and is reached only when all six lookups
            // succeed. Any other root type throws ClassCastException here.
            return new EducationDialogAddIdiomTypeBinding((ConstraintLayout) rootView, addBack,
                    addSure, backCir, ivClose, title, typeEd);
        }
        // The exception message is the result of StringCipher.encrypt("") followed by the full
        // resource name of the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
