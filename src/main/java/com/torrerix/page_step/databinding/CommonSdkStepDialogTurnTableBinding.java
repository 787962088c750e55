/*
 * Gives typed access to the views of the common_sdk_step_dialog_turn_table layout, including two
 * ConstraintLayout Group helpers, a HorizontalProgressView with its text, and a TickerView for
 * animated text. The inflate overloads build the layout and hand the root to bind. bind resolves
 * fourteen ids in alphabetical id order and passes the results to the private constructor. The
 * first id that cannot be found stops binding with a NullPointerException carrying its resource
 * name, so a returned binding has every field set.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.robinhood.ticker.TickerView;

import unnamed.StringCipher;

public final class CommonSdkStepDialogTurnTableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView closeButton;

    /**
     * group and turnGroup are ConstraintLayout Group helpers. They are views in the hierarchy and
     * are looked up like any other, and visibility set on a Group applies to the views it
     * references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView guideIcon;

    /**
     * turnGroup, turnIcon and turnText come from the is_turn_* ids, while tickerText comes from
     * turn_tv, so field names do not map to ids one for one.
     */
    @NonNull
    public final Group turnGroup;

    @NonNull
    public final ImageView turnIcon;

    @NonNull
    public final TextView turnText;

    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final HorizontalProgressView loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final RoundTextView topTitle;

    @NonNull
    public final ImageView turnDoubleIcon;

    @NonNull
    public final TickerView tickerText;

    /**
     * Private; bind calls it only once all fourteen lookups have returned a view.
     */
    private CommonSdkStepDialogTurnTableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomIcon, @NonNull ImageView closeButton, @NonNull Group group,
            @NonNull ImageView guideIcon, @NonNull Group turnGroup, @NonNull ImageView turnIcon,
            @NonNull TextView turnText, @NonNull RoundConstraintLayout layout,
            @NonNull HorizontalProgressView loadingProgress, @NonNull TextView loadingText,
            @NonNull ImageView topIcon, @NonNull RoundTextView topTitle,
            @NonNull ImageView turnDoubleIcon, @NonNull TickerView tickerText) {
        this.rootView = rootView;
        this.bottomIcon = bottomIcon;
        this.closeButton = closeButton;
        this.group = group;
        this.guideIcon = guideIcon;
        this.turnGroup = turnGroup;
        this.turnIcon = turnIcon;
        this.turnText = turnText;
        this.layout = layout;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.topIcon = topIcon;
        this.topTitle = topTitle;
        this.turnDoubleIcon = turnDoubleIcon;
        this.tickerText = tickerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkStepDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflated root. Attaching is done afterwards by
        // addView, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_sdk_step_dialog_turn_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkStepDialogTurnTableBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left, and id names the missing view.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are absent. For example, with
            // both bottom_iv and close missing, bottom_iv is checked first and is the one named.
            id = R.id.bottom_iv;
            ImageView bottomIcon = (ImageView) rootView.findViewById(id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeButton = (ImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.group;
            // The Group is looked up by its own id. The cast fails with ClassCastException if that
            // id belongs to another view type.
            Group group = (Group) rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.guide_iv;
            ImageView guideIcon = (ImageView) rootView.findViewById(id);
            if (guideIcon == null) {
                break missingId;
            }

            id = R.id.is_turn_group;
            Group turnGroup = (Group) rootView.findViewById(id);
            if (turnGroup == null) {
                break missingId;
            }

            id = R.id.is_turn_iv;
            ImageView turnIcon = (ImageView) rootView.findViewById(id);
            if (turnIcon == null) {
                break missingId;
            }

            id = R.id.is_turn_tv;
            TextView turnText = (TextView) rootView.findViewById(id);
            if (turnText == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            HorizontalProgressView loadingProgress = (HorizontalProgressView) rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingText = (TextView) rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIcon = (ImageView) rootView.findViewById(id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.top_title;
            RoundTextView topTitle = (RoundTextView) rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.turn_double;
            ImageView turnDoubleIcon = (ImageView) rootView.findViewById(id);
            if (turnDoubleIcon == null) {
                break missingId;
            }

            id = R.id.turn_tv;
            // turn_tv must be a TickerView, or this cast throws ClassCastException instead of
            // reaching the missing-view path.
            TickerView tickerText = (TickerView) rootView.findViewById(id);
            if (tickerText == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The root is cast to ConstraintLayout here, so
            // a layout with another root type fails at this point.
            return new CommonSdkStepDialogTurnTableBinding((ConstraintLayout) rootView, bottomIcon,
                    closeButton, group, guideIcon, turnGroup, turnIcon, turnText, layout,
                    loadingProgress, loadingText, topIcon, topTitle, turnDoubleIcon, tickerText);
        }
        // id still holds the last value assigned before the break, which is the id that was not
        // found. getResourceName yields its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
