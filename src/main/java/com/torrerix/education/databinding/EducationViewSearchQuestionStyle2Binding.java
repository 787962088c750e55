/*
 * Binds the education_view_search_question_style2 layout, exposing a photo search image, a search
 * image, two RoundConstraintLayout containers and a tip text. The flow is inflate, then optional
 * addView, then bind. bind resolves the five children by id in sequence and returns a binding only
 * when all of them exist. A missing child leads to a NullPointerException whose message ends with
 * that child's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewSearchQuestionStyle2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names match the layout ids exactly: ivPhotoSearch, ivSearch, photoContainer,
     * textSearchContainer, tvTip.
     */
    @NonNull
    public final ImageView ivPhotoSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RoundConstraintLayout photoContainer;

    @NonNull
    public final RoundConstraintLayout textSearchContainer;

    @NonNull
    public final TextView tvTip;

    private EducationViewSearchQuestionStyle2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivPhotoSearch, @NonNull ImageView ivSearch,
        @NonNull RoundConstraintLayout photoContainer,
        @NonNull RoundConstraintLayout textSearchContainer, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivPhotoSearch = ivPhotoSearch;
        this.ivSearch = ivSearch;
        this.photoContainer = photoContainer;
        this.textSearchContainer = textSearchContainer;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewSearchQuestionStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewSearchQuestionStyle2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. When attachToParent is true, the view is added
        // in the next step so the returned view remains the layout root.
        View root = inflater.inflate(R.layout.education_view_search_question_style2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewSearchQuestionStyle2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            // Checks run ivPhotoSearch, ivSearch, photoContainer, textSearchContainer, then tvTip.
            // If ivSearch and tvTip are both absent, only ivSearch is reported because the search
            // stops there.
            id = R.id.ivPhotoSearch;
            ImageView ivPhotoSearch = (ImageView) rootView.findViewById(id);
            if (ivPhotoSearch == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.photoContainer;
            // Both containers must be RoundConstraintLayout instances, or the cast throws
            // ClassCastException before the null check.
            RoundConstraintLayout photoContainer = (RoundConstraintLayout) rootView.findViewById(id);
            if (photoContainer == null) {
                break missingId;
            }

            id = R.id.textSearchContainer;
            RoundConstraintLayout textSearchContainer = (RoundConstraintLayout) rootView.findViewById(id);
            if (textSearchContainer == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to a plain ConstraintLayout, while two children use the
            // RoundConstraintLayout type.
            return new EducationViewSearchQuestionStyle2Binding((ConstraintLayout) rootView,
                ivPhotoSearch, ivSearch, photoContainer, textSearchContainer, tvTip);
        }
        // getResourceName turns the failing numeric id into a readable name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.init("").concat(missingId));
    }
}
