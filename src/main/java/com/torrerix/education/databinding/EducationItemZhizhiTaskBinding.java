/*
 * Gives typed access to the five child views of one task item layout, found once by bind so
 * callers avoid repeated lookups. Both inflate overloads pass the inflated root to bind, which
 * throws as soon as an expected child is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id checkBox.
     */
    @NonNull
    public final CheckBox border;

    @NonNull
    public final RoundTextView container;

    /**
     * Filled from the view with id del.
     */
    @NonNull
    public final RoundTextView deleteButton;

    @NonNull
    public final RoundEditText editText;

    @NonNull
    public final ImageView image;

    private EducationItemZhizhiTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBox, @NonNull RoundTextView container,
            @NonNull RoundTextView delete, @NonNull RoundEditText edit, @NonNull ImageView img) {
        this.rootView = rootView;
        this.border = checkBox;
        this.container = container;
        this.deleteButton = delete;
        this.editText = edit;
        this.image = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is then called on it
     * directly.
     */
    @NonNull
    public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so this returns the item root itself;
        // the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.education_item_zhizhi_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemZhizhiTaskBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.checkBox;
            // A view under this id with a different type throws ClassCastException here instead of
            // being reported as missing.
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = (RoundTextView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.del;
            RoundTextView delete = (RoundTextView) rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            RoundEditText edit = (RoundEditText) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            return new EducationItemZhizhiTaskBinding((ConstraintLayout) rootView, checkBox,
                    container, delete, edit, img);
        }
        // Reached only by a break; the message ends with the full resource name, for example one
        // ending in id/edit when the edit view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
