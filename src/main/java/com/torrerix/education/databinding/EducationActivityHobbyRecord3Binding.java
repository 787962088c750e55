/*
 * Gives typed access to the views of the education_activity_hobby_record3 layout, with one final
 * field per child view. Both inflate overloads create the layout without attaching it and hand its
 * root to bind. bind is also the entry point for a view that was inflated elsewhere. It finds
 * twenty-five child views in a fixed order and builds the object only when every one exists, so no
 * field of a constructed instance is null. getRoot returns the same root view that bind received,
 * cast to ConstraintLayout.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHobbyRecord3Binding implements ViewBinding {
    /**
     * Held privately and read only through getRoot; it is the exact view passed to bind, not one
     * of its children.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * One of five RadioButtons bound here, together with morning, night, month and week; which
     * RadioGroup each one sits in is set by the layout, not by this class.
     */
    @NonNull
    public final RadioButton afternoon;

    @NonNull
    public final LinearLayout asd;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView container1;

    @NonNull
    public final RoundTextView container2;

    @NonNull
    public final RoundTextView container3;

    @NonNull
    public final RoundTextView container4;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RadioButton month;

    @NonNull
    public final RadioButton morning;

    @NonNull
    public final RoundEditText name;

    @NonNull
    public final RadioButton night;

    /**
     * The two groups are bound separately from their buttons, so a caller can work with a group or
     * with a single button without a further lookup.
     */
    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RoundTextView save;

    /**
     * Bound from the id start_time, so the field name and the layout id differ; it is a plain
     * TextView, while most text views here are RoundTextView.
     */
    @NonNull
    public final TextView startTime;

    @NonNull
    public final RoundTextView text1;

    @NonNull
    public final RoundTextView text2;

    @NonNull
    public final RoundTextView text3;

    @NonNull
    public final RoundTextView text4;

    @NonNull
    public final RoundTextView text5;

    @NonNull
    public final RoundTextView text6;

    @NonNull
    public final RoundTextView text7;

    @NonNull
    public final RadioButton week;

    /**
     * Stores each argument without checks; only bind can call it, and bind passes only views it
     * has already tested for null.
     */
    private EducationActivityHobbyRecord3Binding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton afternoon, @NonNull LinearLayout asd, @NonNull ImageView back,
            @NonNull RoundTextView container1, @NonNull RoundTextView container2,
            @NonNull RoundTextView container3, @NonNull RoundTextView container4,
            @NonNull ImageView img, @NonNull RadioButton month, @NonNull RadioButton morning,
            @NonNull RoundEditText name, @NonNull RadioButton night, @NonNull RadioGroup radioGroup1,
            @NonNull RadioGroup radioGroup2, @NonNull RecyclerView recycler,
            @NonNull RoundTextView save, @NonNull TextView startTime, @NonNull RoundTextView text1,
            @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView text4,
            @NonNull RoundTextView text5, @NonNull RoundTextView text6, @NonNull RoundTextView text7,
            @NonNull RadioButton week) {
        this.root = rootView;
        this.afternoon = afternoon;
        this.asd = asd;
        this.back = back;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.img = img;
        this.month = month;
        this.morning = morning;
        this.name = name;
        this.night = night;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.recycler = recycler;
        this.save = save;
        this.startTime = startTime;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.week = week;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so nothing is attached and layout params declared on the layout's root are
     * not resolved against any container.
     */
    @NonNull
    public static EducationActivityHobbyRecord3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityHobbyRecord3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because LayoutInflater would otherwise return
        // the parent instead of the layout's root, and bind needs that root both to find the
        // children and to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.education_activity_hobby_record3, parent, false);
        // When attachToParent is true, parent must be non-null, since parent.addView is called on
        // it directly; when false, parent only supplies the root's layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants, so the ids must be present in that
     * subtree and the view itself must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static EducationActivityHobbyRecord3Binding bind(@NonNull View rootView) {
        // Looks up every child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below,
        // skipping the constructor call, while id keeps the value of the lookup that failed.
        missingId: {
            // id is set before every lookup, so on a break it names the view that was missing; if
            // afternoon is found but asd is not, the break leaves id equal to R.id.asd, and the
            // message ends with that id's name in the form package:id/asd.
            id = R.id.afternoon;
            RadioButton afternoon = rootView.findViewById(id);
            if (afternoon == null) {
                break missingId;
            }

            id = R.id.asd;
            LinearLayout asd = rootView.findViewById(id);
            if (asd == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container1;
            RoundTextView container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            RoundTextView container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.container3;
            RoundTextView container3 = rootView.findViewById(id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.container4;
            RoundTextView container4 = rootView.findViewById(id);
            if (container4 == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.month;
            RadioButton month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            id = R.id.morning;
            RadioButton morning = rootView.findViewById(id);
            if (morning == null) {
                break missingId;
            }

            id = R.id.name;
            RoundEditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.night;
            RadioButton night = rootView.findViewById(id);
            if (night == null) {
                break missingId;
            }

            id = R.id.radioGroup1;
            RadioGroup radioGroup1 = rootView.findViewById(id);
            if (radioGroup1 == null) {
                break missingId;
            }

            id = R.id.radioGroup2;
            RadioGroup radioGroup2 = rootView.findViewById(id);
            if (radioGroup2 == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.save;
            RoundTextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.text1;
            RoundTextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            RoundTextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            RoundTextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            RoundTextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            RoundTextView text5 = rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            RoundTextView text6 = rootView.findViewById(id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            RoundTextView text7 = rootView.findViewById(id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.week;
            RadioButton week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // The cast runs only after all twenty-five lookups succeed; a root of any other type
            // then fails with ClassCastException instead of the NullPointerException below.
            return new EducationActivityHobbyRecord3Binding((ConstraintLayout) rootView, afternoon,
                    asd, back, container1, container2, container3, container4, img, month,
                    morning, name, night, radioGroup1, radioGroup2, recycler, save, startTime,
                    text1, text2, text3, text4, text5, text6, text7, week);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so the error
        // names the layout id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.encrypt result for an empty string, followed directly by
        // the resource name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
