/*
 * Gives typed access to the five child views of the common_sdk_step_dialog_wheel layout: a
 * background image, a close icon, an inner ConstraintLayout, a TurnWheelBgView and a RecyclerView.
 * inflate creates the layout and hands its root to bind. bind finds each child by id in a fixed
 * order and builds the binding through the private constructor, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.TurnWheelBgView;

import unnamed.StringCipher;

public final class CommonSdkStepDialogWheelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final ImageView closeButton;

    /**
     * layout is a child ConstraintLayout found by R.id.layout, separate from the root returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TurnWheelBgView turnWheel;

    /**
     * Only the RecyclerView reference is bound; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView wheelRecycler;

    private CommonSdkStepDialogWheelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundView, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout layout, @NonNull TurnWheelBgView turnWheel,
            @NonNull RecyclerView wheelRecycler) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.closeButton = closeButton;
        this.layout = layout;
        this.turnWheel = turnWheel;
        this.wheelRecycler = wheelRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params. Attaching, when asked for, is done by
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.common_sdk_step_dialog_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkStepDialogWheelBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left, and id names the missing view.
        int id;
        missingId: {
            id = R.id.bg;
            ImageView backgroundView = (ImageView) rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.turn;
            // The view found under id turn must be a TurnWheelBgView; any other type throws
            // ClassCastException.
            TurnWheelBgView turnWheel = (TurnWheelBgView) rootView.findViewById(id);
            if (turnWheel == null) {
                break missingId;
            }

            id = R.id.wheel_recycler;
            RecyclerView wheelRecycler = (RecyclerView) rootView.findViewById(id);
            if (wheelRecycler == null) {
                break missingId;
            }

            // Reached only when all five lookups have found a view.
            return new CommonSdkStepDialogWheelBinding((ConstraintLayout) rootView, backgroundView,
                    closeButton, layout, turnWheel, wheelRecycler);
        }
        // If wheel_recycler is the only absent id, the four lookups before it pass and id is
        // R.id.wheel_recycler here, whose full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
