/*
 * Binds the answer-checkout dialog layout, whose root is a rounded constraint layout, to a badge
 * image, a retry button and a transition image. inflate builds the tree and passes its root to
 * bind. bind resolves the three children in a fixed order and either returns a binding that holds
 * them or throws with the name of the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogZhuangYuanAnswerCheckoutBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RoundTextView retryButton;
    @NonNull
    public final ImageView transitionImage;
    /**
     * Reached only from bind, once all three lookups have succeeded.
     */
    private EducationDialogZhuangYuanAnswerCheckoutBinding(@NonNull RoundConstraintLayout rootView,
                                          @NonNull ImageView badge,
                                          @NonNull RoundTextView retry,
                                          @NonNull ImageView transition){
        this.rootLayout = rootView;
        this.badgeImage = badge;
        this.retryButton = retry;
        this.transitionImage = transition;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout parameters but never auto-attached.
        // When attachToParent is true it is added explicitly, and bind still works on the layout
        // root itself.
        View root = inflater.inflate(R.layout.education_dialog_zhuang_yuan_answer_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogZhuangYuanAnswerCheckoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id pointing at the view that failed. Because of this, the lookup order
        // decides which name is reported when several views are missing.
        missingId:{
            id = R.id.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.retry;
            RoundTextView retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.transitionImage;
            ImageView transition = rootView.findViewById(id);
            if (transition == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RoundConstraintLayout.
            return new EducationDialogZhuangYuanAnswerCheckoutBinding((RoundConstraintLayout) rootView, badge, retry, transition);
        }
        // The exception message ends with the resource name of the missing view.
        String missinId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missinId));
    }

}
