/*
 * Gives typed access to the nine child views of the education_view_extra_todo_countdown layout,
 * including a RecyclerView, a RoundCircleView and a RoundTextView. Both inflate overloads hand the
 * inflated root to bindExtraTodoCountdown, which checks each id in turn. It builds the immutable
 * binding only when all nine are found, and a missing one ends in an exception naming its
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * The root type here is RoundConstraintLayout, so getRoot hands callers that class instead of a
 * plain ConstraintLayout.
 */
public final class EducationViewExtraTodoCountdownBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final TextView dayNumber;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final RecyclerView dropdownMenu;

    @NonNull
    public final RoundCircleView dropdownMenuBg;

    @NonNull
    public final LinearLayout linearLayout29;

    @NonNull
    public final TextView textView91;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundTextView type;

    private EducationViewExtraTodoCountdownBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView arrowDown, @NonNull TextView dayNumber, @NonNull TextView dayText,
            @NonNull RecyclerView dropdownMenu, @NonNull RoundCircleView dropdownMenuBg,
            @NonNull LinearLayout linearLayout29, @NonNull TextView textView91,
            @NonNull TextView title, @NonNull RoundTextView type) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.dayNumber = dayNumber;
        this.dayText = dayText;
        this.dropdownMenu = dropdownMenu;
        this.dropdownMenuBg = dropdownMenuBg;
        this.linearLayout29 = linearLayout29;
        this.textView91 = textView91;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewExtraTodoCountdownBinding inflateExtraTodoCountdown(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, and the caller adds the returned root
        // wherever it belongs.
        return inflateExtraTodoCountdown(inflater, null, false);
    }

    @NonNull
    public static EducationViewExtraTodoCountdownBinding inflateExtraTodoCountdown(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach off lets it provide layout params while inflate still
        // returns the layout root, which is the view bindExtraTodoCountdown searches.
        View root = inflater.inflate(R.layout.education_view_extra_todo_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindExtraTodoCountdown(root);
    }

    @NonNull
    public static EducationViewExtraTodoCountdownBinding bindExtraTodoCountdown(
            @NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The labeled block lets each failed lookup jump straight to the exception below while
        // keeping id at the value that failed.
        missingId: {
            id = R.id.arrowDown;
            ImageView arrowDown = rootView.findViewById(id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.dayNumber;
            TextView dayNumber = rootView.findViewById(id);
            if (dayNumber == null) {
                break missingId;
            }

            // dayText and title reuse id names from other layouts, but the search is confined to
            // rootView's subtree, so only this layout's views match.
            id = R.id.dayText;
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.dropdownMenu;
            RecyclerView dropdownMenu = rootView.findViewById(id);
            if (dropdownMenu == null) {
                break missingId;
            }

            id = R.id.dropdownMenuBg;
            RoundCircleView dropdownMenuBg = rootView.findViewById(id);
            if (dropdownMenuBg == null) {
                break missingId;
            }

            id = R.id.linearLayout29;
            LinearLayout linearLayout29 = rootView.findViewById(id);
            if (linearLayout29 == null) {
                break missingId;
            }

            id = R.id.textView91;
            TextView textView91 = rootView.findViewById(id);
            if (textView91 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // type is declared as RoundTextView, so a plain TextView under this id would fail the
            // implicit cast with ClassCastException.
            id = R.id.type;
            RoundTextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Nine children plus the root go in constructor order, and with four TextViews among
            // them, swapped arguments would still compile.
            return new EducationViewExtraTodoCountdownBinding((RoundConstraintLayout) rootView,
                    arrowDown, dayNumber, dayText, dropdownMenu, dropdownMenuBg, linearLayout29,
                    textView91, title, type);
        }
        // Only reached by a break, and the message joins StringCipher.encrypt's result with the
        // missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
