/*
 * Gives typed access to the fifteen child views of the education_view_extra_todo layout, among
 * them two RecyclerViews, a custom ExtraTodoDateView and several image and text views. Callers
 * either inflate the layout or pass an already inflated root, and both paths reach bindExtraTodo,
 * which looks up all fifteen ids under that root in a fixed order. The binding is built only when
 * every lookup succeeds. The first failed lookup aborts with an exception carrying that id's
 * resource name, so callers can rely on every public field being non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.ExtraTodoDateView;

import unnamed.StringCipher;

/**
 * This is a plain immutable holder whose fields are all final and set once in the private
 * constructor, which only bindExtraTodo calls.
 */
public final class EducationViewExtraTodoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final RecyclerView calendar;

    @NonNull
    public final RoundConstraintLayout calendarContainer;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final TextView calendarTitle;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView emptyText;

    /**
     * Declared as ExtraTodoDateView, so the layout must place that class or a subclass under this
     * id, or the lookup's implicit cast fails.
     */
    @NonNull
    public final ExtraTodoDateView extraTodoDateView;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final RoundLinearLayout navContainer;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final RoundCircleView roundCircleView8;

    @NonNull
    public final RecyclerView todoList;

    /**
     * The parameter order mirrors the field order, and several parameters share a type (four
     * ImageViews, four TextViews, two RecyclerViews), so the compiler will not catch swapped
     * arguments.
     */
    private EducationViewExtraTodoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
            @NonNull RecyclerView calendar, @NonNull RoundConstraintLayout calendarContainer,
            @NonNull ImageView calendarIcon, @NonNull TextView calendarTitle,
            @NonNull TextView dateText, @NonNull TextView dayText, @NonNull TextView emptyText,
            @NonNull ExtraTodoDateView extraTodoDateView, @NonNull ImageView leftArrow,
            @NonNull LinearLayout linearLayout15, @NonNull RoundLinearLayout navContainer,
            @NonNull ImageView rightArrow, @NonNull RoundCircleView roundCircleView8,
            @NonNull RecyclerView todoList) {
        // Fields are assigned straight from the arguments with no null checks; the non-null
        // guarantee comes from bindExtraTodo breaking out on any missing view first.
        this.rootView = rootView;
        this.add = add;
        this.calendar = calendar;
        this.calendarContainer = calendarContainer;
        this.calendarIcon = calendarIcon;
        this.calendarTitle = calendarTitle;
        this.dateText = dateText;
        this.dayText = dayText;
        this.emptyText = emptyText;
        this.extraTodoDateView = extraTodoDateView;
        this.leftArrow = leftArrow;
        this.linearLayout15 = linearLayout15;
        this.navContainer = navContainer;
        this.rightArrow = rightArrow;
        this.roundCircleView8 = roundCircleView8;
        this.todoList = todoList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that was passed to bindExtraTodo, which is the same
        // view the inflate methods produced.
        return rootView;
    }

    @NonNull
    public static EducationViewExtraTodoBinding inflateExtraTodo(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to place.
        return inflateExtraTodo(inflater, null, false);
    }

    @NonNull
    public static EducationViewExtraTodoBinding inflateExtraTodo(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout's root rather than the
        // parent, and addView then attaches it only on request.
        View root = inflater.inflate(R.layout.education_view_extra_todo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindExtraTodo(root);
    }

    @NonNull
    public static EducationViewExtraTodoBinding bindExtraTodo(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The fifteen lookups run in field order, so when several ids are missing, only the first
        // in this order reaches the exception.
        missingId: {
            id = R.id.add;
            ImageView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.calendar;
            RecyclerView calendar = rootView.findViewById(id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.calendarContainer;
            RoundConstraintLayout calendarContainer = rootView.findViewById(id);
            if (calendarContainer == null) {
                break missingId;
            }

            id = R.id.calendarIcon;
            ImageView calendarIcon = rootView.findViewById(id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = R.id.calendarTitle;
            TextView calendarTitle = rootView.findViewById(id);
            if (calendarTitle == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.dayText;
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.extraTodoDateView;
            ExtraTodoDateView extraTodoDateView = rootView.findViewById(id);
            if (extraTodoDateView == null) {
                break missingId;
            }

            id = R.id.leftArrow;
            ImageView leftArrow = rootView.findViewById(id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.linearLayout15;
            LinearLayout linearLayout15 = rootView.findViewById(id);
            if (linearLayout15 == null) {
                break missingId;
            }

            id = R.id.navContainer;
            RoundLinearLayout navContainer = rootView.findViewById(id);
            if (navContainer == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            ImageView rightArrow = rootView.findViewById(id);
            if (rightArrow == null) {
                break missingId;
            }

            // roundCircleView8 and linearLayout15 are required like every other child, and
            // removing either from the layout makes binding throw.
            id = R.id.roundCircleView8;
            RoundCircleView roundCircleView8 = rootView.findViewById(id);
            if (roundCircleView8 == null) {
                break missingId;
            }

            id = R.id.todoList;
            RecyclerView todoList = rootView.findViewById(id);
            if (todoList == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded, and the root must be a ConstraintLayout for
            // this cast to pass.
            return new EducationViewExtraTodoBinding((ConstraintLayout) rootView, add, calendar,
                    calendarContainer, calendarIcon, calendarTitle, dateText, dayText, emptyText,
                    extraTodoDateView, leftArrow, linearLayout15, navContainer, rightArrow,
                    roundCircleView8, todoList);
        }
        // The break leaves id set to the failed lookup, and getResourceName turns it into a full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
