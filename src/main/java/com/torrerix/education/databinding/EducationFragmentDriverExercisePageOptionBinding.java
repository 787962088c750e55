/*
 * Binds one option row of a driving-exercise page: an outer linear container, an image and a text
 * view, all under a constraint-layout root. inflate creates the row from its layout and passes the
 * root to bind. bind resolves the three children in order and throws with the missing id's
 * resource name if any of them is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationFragmentDriverExercisePageOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Filled from the view whose id is option1_layout, so the field name and the layout id differ.
     */
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final ImageView optionImage;
    @NonNull
    public final TextView optionText;
    /**
     * The second and third parameters are the image and the text, in the same order that bind
     * looks them up.
     */
    private EducationFragmentDriverExercisePageOptionBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull LinearLayout option1Layout,
                                            @NonNull ImageView option,
                                            @NonNull TextView optionText){
        this.rootLayout = rootView;
        this.optionLayout = option1Layout;
        this.optionImage = option;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationFragmentDriverExercisePageOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root is inflated without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationFragmentDriverExercisePageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row layout parameters without letting the inflater
        // attach it; attachToParent then decides whether it is added by hand.
        View root = inflater.inflate(R.layout.education_fragment_driver_exercise_page_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationFragmentDriverExercisePageOptionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break at any step leaves the failing id for the error
        // message.
        missingId:{
            id = R.id.option1_layout;
            LinearLayout option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option_image;
            ImageView option = rootView.findViewById(id);
            if (option == null) {
                break missingId;
            }

            id = R.id.option_text;
            TextView optionText = rootView.findViewById(id);
            if (optionText == null) {
                break missingId;
            }

            // The cast assumes the row's root element is a ConstraintLayout.
            return new EducationFragmentDriverExercisePageOptionBinding((ConstraintLayout) rootView, option1, option, optionText);
        }
        // The exception message ends with the resource name, for example the one for option_text
        // when the text view is missing.
        String missinId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missinId));
    }

}
