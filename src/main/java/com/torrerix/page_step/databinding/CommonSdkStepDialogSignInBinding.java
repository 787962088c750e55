/*
 * Binds the views of the common_sdk_step_dialog_sign_in layout to typed fields so callers can
 * reach them without their own lookups. Each inflate overload creates the layout and hands the
 * root to bind. bind looks up each required child by id in a fixed order, wraps each of the seven
 * step includes in its own CommonSdkStepIncludeSignInBinding, and passes everything to the private
 * constructor. No view is optional: the first id that is not found stops binding with a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogSignInBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot. bind casts the passed root to
     * ConstraintLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Each xxxStep field is a nested binding for one included copy of the same step layout, not a
     * plain view. The seven fields, first through seven, are each bound from their own include
     * root.
     */
    @NonNull
    public final CommonSdkStepIncludeSignInBinding firstStep;

    @NonNull
    public final CommonSdkStepIncludeSignInBinding fiveStep;

    @NonNull
    public final CommonSdkStepIncludeSignInBinding fourStep;

    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final RoundConstraintLayout layoutSign;

    @NonNull
    public final CommonSdkStepIncludeSignInBinding secondStep;

    @NonNull
    public final CommonSdkStepIncludeSignInBinding sevenStep;

    @NonNull
    public final RoundTextView signIn;

    @NonNull
    public final CommonSdkStepIncludeSignInBinding sixStep;

    @NonNull
    public final CommonSdkStepIncludeSignInBinding thirdStep;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
     */
    private CommonSdkStepDialogSignInBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull CommonSdkStepIncludeSignInBinding firstStep,
            @NonNull CommonSdkStepIncludeSignInBinding fiveStep,
            @NonNull CommonSdkStepIncludeSignInBinding fourStep,
            @NonNull RoundConstraintLayout layout, @NonNull RoundConstraintLayout layoutSign,
            @NonNull CommonSdkStepIncludeSignInBinding secondStep,
            @NonNull CommonSdkStepIncludeSignInBinding sevenStep, @NonNull RoundTextView signIn,
            @NonNull CommonSdkStepIncludeSignInBinding sixStep,
            @NonNull CommonSdkStepIncludeSignInBinding thirdStep,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstStep = firstStep;
        this.fiveStep = fiveStep;
        this.fourStep = fourStep;
        this.layout = layout;
        this.layoutSign = layoutSign;
        this.secondStep = secondStep;
        this.sevenStep = sevenStep;
        this.signIn = signIn;
        this.sixStep = sixStep;
        this.thirdStep = thirdStep;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. When parent is given, it only supplies
        // layout params for the root, and attaching is done by the addView below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_sdk_step_dialog_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CommonSdkStepDialogSignInBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left, and id names the missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order, from close to top_layout. findViewById searches
            // rootView and its descendants, so if an id appears twice, the first match found in
            // that search is used.
            id = R.id.close;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.first;
            // Include roots are fetched as plain View because only their id is checked here. The
            // child views inside them are resolved by CommonSdkStepIncludeSignInBinding.bind.
            View firstStep = rootView.findViewById(id);
            if (firstStep == null) {
                break missingId;
            }
            // Each include is bound as soon as it is found, so a failure raised inside that bind
            // surfaces before later ids such as five or four are looked up.
            CommonSdkStepIncludeSignInBinding binding_firstStep = CommonSdkStepIncludeSignInBinding.bind(firstStep);

            id = R.id.five;
            View fiveStep = rootView.findViewById(id);
            if (fiveStep == null) {
                break missingId;
            }
            CommonSdkStepIncludeSignInBinding binding_fiveStep = CommonSdkStepIncludeSignInBinding.bind(fiveStep);

            id = R.id.four;
            View fourStep = rootView.findViewById(id);
            if (fourStep == null) {
                break missingId;
            }
            CommonSdkStepIncludeSignInBinding binding_fourStep = CommonSdkStepIncludeSignInBinding.bind(fourStep);

            id = R.id.layout;
            // The cast assumes the view with this id is a RoundConstraintLayout. A different view
            // type under this id throws ClassCastException instead of taking the missing-view
            // path.
            RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_sign;
            RoundConstraintLayout layoutSign = (RoundConstraintLayout) rootView.findViewById(id);
            if (layoutSign == null) {
                break missingId;
            }

            id = R.id.second;
            View secondStep = rootView.findViewById(id);
            if (secondStep == null) {
                break missingId;
            }
            CommonSdkStepIncludeSignInBinding binding_secondStep = CommonSdkStepIncludeSignInBinding.bind(secondStep);

            id = R.id.seven;
            View sevenStep = rootView.findViewById(id);
            if (sevenStep == null) {
                break missingId;
            }
            CommonSdkStepIncludeSignInBinding binding_sevenStep = CommonSdkStepIncludeSignInBinding.bind(sevenStep);

            id = R.id.sign_in;
            RoundTextView signIn = (RoundTextView) rootView.findViewById(id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.six;
            View sixStep = rootView.findViewById(id);
            if (sixStep == null) {
                break missingId;
            }
            CommonSdkStepIncludeSignInBinding binding_sixStep = CommonSdkStepIncludeSignInBinding.bind(sixStep);

            id = R.id.third;
            View thirdStep = rootView.findViewById(id);
            if (thirdStep == null) {
                break missingId;
            }
            CommonSdkStepIncludeSignInBinding binding_thirdStep = CommonSdkStepIncludeSignInBinding.bind(thirdStep);

            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have found a view.
            return new CommonSdkStepDialogSignInBinding((ConstraintLayout) rootView, closeButton,
                    binding_firstStep, binding_fiveStep, binding_fourStep, layout, layoutSign,
                    binding_secondStep, binding_sevenStep, signIn, binding_sixStep,
                    binding_thirdStep, topLayout);
        }
        // Reached only through a break, with id holding the first id not found. getResourceName
        // turns it into a package:type/entry name. For example, if close exists but first is
        // absent, id is R.id.first and the name ending in id/first is appended.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.encrypt result followed by the resource name, thrown as
        // a NullPointerException even though no null was dereferenced.
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
