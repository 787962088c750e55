/*
 * Binds the top-genius game dialog layout to seven typed child views, including the back, restart,
 * time, image and container views. Both inflate overloads end in bind, which resolves each child
 * by id in a fixed order and constructs the binding only when none is missing. The first missing
 * child ends binding with a NullPointerException whose message ends with its resource name. The
 * root is exposed through getRoot and the children through final public fields.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogTopGeniusGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with the id fuck; the field appends Text to that id, so a search by field
     * name will not find the id.
     */
    @NonNull
    public final TextView fuckText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView topGeniusDialogBack;

    /**
     * Bound from top_genius_dialog_container as a RoundTextView, so the view in the layout under
     * that id must be of that type.
     */
    @NonNull
    public final RoundTextView topGeniusDialogContainer;

    @NonNull
    public final ImageView topGeniusDialogImg;

    @NonNull
    public final RoundTextView topGeniusDialogRestart;

    @NonNull
    public final TextView topGeniusDialogTime;

    /**
     * Parameter fuck is stored into fuckText; the other parameters match their field names.
     */
    private EducationDialogTopGeniusGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView fuck, @NonNull TextView title,
            @NonNull TextView topGeniusDialogBack,
            @NonNull RoundTextView topGeniusDialogContainer, @NonNull ImageView topGeniusDialogImg,
            @NonNull RoundTextView topGeniusDialogRestart, @NonNull TextView topGeniusDialogTime) {
        this.rootView = rootView;
        this.fuckText = fuck;
        this.title = title;
        this.topGeniusDialogBack = topGeniusDialogBack;
        this.topGeniusDialogContainer = topGeniusDialogContainer;
        this.topGeniusDialogImg = topGeniusDialogImg;
        this.topGeniusDialogRestart = topGeniusDialogRestart;
        this.topGeniusDialogTime = topGeniusDialogTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so the inflater returns the dialog's own root, while parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.education_dialog_top_genius_game, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must supply a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogTopGeniusGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // findViewById searches rootView and its descendants, so each id only has to appear
            // somewhere within this layout.
            id = R.id.fuck;
            TextView fuckText = rootView.findViewById(id);
            if (fuckText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // This and the next four ids use underscores while their fields use camel case, e.g.
            // top_genius_dialog_back fills topGeniusDialogBack.
            id = R.id.top_genius_dialog_back;
            TextView topGeniusDialogBack = rootView.findViewById(id);
            if (topGeniusDialogBack == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_container;
            RoundTextView topGeniusDialogContainer = rootView.findViewById(id);
            if (topGeniusDialogContainer == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_img;
            ImageView topGeniusDialogImg = rootView.findViewById(id);
            if (topGeniusDialogImg == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_restart;
            RoundTextView topGeniusDialogRestart = rootView.findViewById(id);
            if (topGeniusDialogRestart == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_time;
            TextView topGeniusDialogTime = rootView.findViewById(id);
            if (topGeniusDialogTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new EducationDialogTopGeniusGameBinding((ConstraintLayout) rootView, fuckText,
                    title, topGeniusDialogBack, topGeniusDialogContainer, topGeniusDialogImg,
                    topGeniusDialogRestart, topGeniusDialogTime);
        }
        // Resolves id to its full resource name, e.g. a missing time view yields one ending in
        // id/top_genius_dialog_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
