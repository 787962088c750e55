/*
 * Binds the views of the education_bo_cai_book_edit_item layout, whose root is a ConstraintLayout,
 * to typed final fields. Both inflate overloads build the view tree and then pass it to bind, and
 * bind can also be called on a tree built elsewhere. bind looks up five child views by id in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id it could not
 * find.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiBookEditItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RoundLinearLayout linearLayout;

    @NonNull
    public final RoundLinearLayout overlay;

    @NonNull
    public final TextView textView;

    private EducationBoCaiBookEditItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView icon,
                                              @NonNull ImageView imageView,
                                              @NonNull RoundLinearLayout linearLayout28,
                                              @NonNull RoundLinearLayout overlay,
                                              @NonNull TextView textview) {
        this.rootView = rootView;
        this.icon = icon;
        // The image field holds the view with id imageView, not a view with id image.
        this.image = imageView;
        // The linearLayout field holds the view with id linearLayout28.
        this.linearLayout = linearLayout28;
        this.overlay = overlay;
        this.textView = textview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the tree is built unattached, and layout parameters that depend on a
        // parent are not resolved for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by addView in the next step.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.education_bo_cai_book_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiBookEditItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block at the first view that is missing.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. When
        // several views are missing, the order decides which is reported: if both icon and overlay
        // are absent, icon is named.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.linearLayout28;
            RoundLinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.overlay;
            RoundLinearLayout overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, and only after every lookup has succeeded.
            return new EducationBoCaiBookEditItemBinding((ConstraintLayout) rootView, icon, image,
                    linearLayout, overlay, textView);
        }
        // getResourceName turns the failing numeric id into its full resource name. That name is
        // appended to the result of StringCipher.encrypt("") to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
