/*
 * Gives typed access to the views of the common_sdk_step_dialog_to_finish layout, whose
 * LinearLayout root holds a close icon, an image, a progress bar, several text fields and a finish
 * button. The inflate overloads create the layout and pass its root to bind. bind finds the ten
 * child views by id in order and builds the binding through the private constructor, with no
 * nested include bindings. A missing id ends binding with a NullPointerException naming it, so
 * every public field of a returned binding is set.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogToFinishBinding implements ViewBinding {
    /**
     * Root view, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RoundConstraintLayout layout;

    /**
     * progressView is the bar, and progressNowText, progressText and totalProgressText are
     * separate TextViews. This class only holds references and sets no value on any view.
     */
    @NonNull
    public final HorizontalProgressView progressView;

    @NonNull
    public final TextView progressNowText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView statementText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundTextView finishButton;

    @NonNull
    public final TextView totalProgressText;

    /**
     * Private: bind is the only path in, and it calls this only after all ten lookups have
     * succeeded.
     */
    private CommonSdkStepDialogToFinishBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton, @NonNull ImageView iconView,
            @NonNull RoundConstraintLayout layout, @NonNull HorizontalProgressView progressView,
            @NonNull TextView progressNowText, @NonNull TextView progressText,
            @NonNull TextView statementText, @NonNull TextView titleText,
            @NonNull RoundTextView finishButton, @NonNull TextView totalProgressText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.layout = layout;
        this.progressView = progressView;
        this.progressNowText = progressNowText;
        this.progressText = progressText;
        this.statementText = statementText;
        this.titleText = titleText;
        this.finishButton = finishButton;
        this.totalProgressText = totalProgressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only provides layout params during inflation. Attaching happens
        // separately through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_sdk_step_dialog_to_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkStepDialogToFinishBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left, and id names the missing view.
        int id;
        missingId: {
            // Field names differ from ids: closeButton comes from R.id.close, iconView from
            // R.id.iv and finishButton from R.id.to_finish. The name in a thrown message follows
            // the id, not the field.
            id = R.id.close;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iconView = (ImageView) rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.progress;
            // The cast requires the view with id progress to be a HorizontalProgressView. Any
            // other type throws ClassCastException instead of the missing-view error.
            HorizontalProgressView progressView = (HorizontalProgressView) rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.progress_now;
            TextView progressNowText = (TextView) rootView.findViewById(id);
            if (progressNowText == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressText = (TextView) rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.statement;
            TextView statementText = (TextView) rootView.findViewById(id);
            if (statementText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.to_finish;
            RoundTextView finishButton = (RoundTextView) rootView.findViewById(id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.total_progress;
            TextView totalProgressText = (TextView) rootView.findViewById(id);
            if (totalProgressText == null) {
                break missingId;
            }

            // Reached only when all ten lookups have found a view.
            return new CommonSdkStepDialogToFinishBinding((LinearLayout) rootView, closeButton,
                    iconView, layout, progressView, progressNowText, progressText, statementText,
                    titleText, finishButton, totalProgressText);
        }
        // Example: if title is absent while every earlier id exists, id is R.id.title here and the
        // thrown message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
