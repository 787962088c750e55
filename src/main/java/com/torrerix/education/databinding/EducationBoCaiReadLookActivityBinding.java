/*
 * Binds the views of the education_bo_cai_read_look_activity layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind resolves six child
 * views by id, in the order their fields are declared, and wraps them in a new binding. The first
 * view it cannot find stops the process with a NullPointerException that ends with that view's
 * resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiReadLookActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * button is a RoundTextView, so code using it gets that type's methods directly without a
     * cast.
     */
    @NonNull
    public final RoundTextView button;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RoundLinearLayout linearLayout28;

    @NonNull
    public final TextView mContent;

    @NonNull
    public final TextView textView;

    private EducationBoCaiReadLookActivityBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull RoundTextView button,
                                                  @NonNull RoundImageView imageView,
                                                  @NonNull LinearLayout linear,
                                                  @NonNull RoundLinearLayout linearLayout28,
                                                  @NonNull TextView mContent,
                                                  @NonNull TextView textview) {
        this.rootView = rootView;
        this.button = button;
        // image holds the view with id imageView and is typed RoundImageView.
        this.image = imageView;
        // linearLayout holds id linear, while linearLayout28 holds id linearLayout28. They are two
        // different views and not aliases.
        this.linearLayout = linear;
        this.linearLayout28 = linearLayout28;
        this.mContent = mContent;
        // textView holds the view with id textview, written in lower case in the layout.
        this.textView = textview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is built without a parent, so layout parameters that depend
        // on a parent are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, addView attaches
        // the root afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.education_bo_cai_read_look_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiReadLookActivityBinding bind(@NonNull View rootView) {
        // Breaks out of the block at the first view that is missing.
        int id;
        // id is updated before every lookup, so the value left at a break is the id that failed.
        // Only the first missing view in the order button, imageView, linear, linearLayout28,
        // mContent, textview is reported.
        missingId: {
            id = R.id.button;
            RoundTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout28;
            RoundLinearLayout linearLayout28 = rootView.findViewById(id);
            if (linearLayout28 == null) {
                break missingId;
            }

            id = R.id.mContent;
            TextView mContent = rootView.findViewById(id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, after all six lookups succeed.
            return new EducationBoCaiReadLookActivityBinding((ConstraintLayout) rootView, button,
                    image, linearLayout, linearLayout28, mContent, textView);
        }
        // The resource name of the failing id is appended to the result of
        // StringCipher.encrypt("") to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
