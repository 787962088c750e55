/*
 * Wraps the views of the traffic_dialog_enjoy_health layout, a LinearLayout root, in one object
 * with a public field for each child view it needs. Both inflate overloads inflate the layout and
 * then hand the root to bind. bind resolves the ten children by id in a fixed order, and the first
 * missing one stops it with a NullPointerException. Among the children are RoundTextView views
 * from the component library and a RecyclerView. Because the fields are final, a binding is tied
 * to one inflated view tree for its whole life.
 */
package com.torrerix.traffic.databinding;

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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogEnjoyHealthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView backToday;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView date;

    @NonNull
    public final RoundTextView greenCircle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RoundTextView redCircle;

    @NonNull
    public final TextView suitableTv;

    @NonNull
    public final ImageView up;

    @NonNull
    public final LinearLayout week;

    private TrafficDialogEnjoyHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                            @NonNull RoundTextView backToday, @NonNull ImageView close, @NonNull TextView date,
                                            @NonNull RoundTextView greenCircle, @NonNull RecyclerView recycler,
                                            @NonNull RoundTextView redCircle, @NonNull TextView suitableTv, @NonNull ImageView up,
                                            @NonNull LinearLayout week) {
        this.rootView = rootView;
        this.back = back;
        this.backToday = backToday;
        this.close = close;
        this.date = date;
        this.greenCircle = greenCircle;
        this.recycler = recycler;
        this.redCircle = redCircle;
        this.suitableTv = suitableTv;
        this.up = up;
        this.week = week;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficDialogEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add getRoot to a
        // container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficDialogEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the view is added manually below. Attaching inside
        // inflate would return the parent, not the LinearLayout that bind expects.
        View root = inflater.inflate(R.layout.traffic_dialog_enjoy_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficDialogEnjoyHealthBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block while id holds the id that was not found. The
        // code after the block relies on that value.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_today;
            // findViewById is generic, so the result is cast to RoundTextView at this assignment.
            // A view with this id but a different type throws ClassCastException rather than
            // giving null.
            RoundTextView backToday = rootView.findViewById(id);
            if (backToday == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.green_circle;
            RoundTextView greenCircle = rootView.findViewById(id);
            if (greenCircle == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.red_circle;
            RoundTextView redCircle = rootView.findViewById(id);
            if (redCircle == null) {
                break missingId;
            }

            id = R.id.suitable_tv;
            TextView suitableTv = rootView.findViewById(id);
            if (suitableTv == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = rootView.findViewById(id);
            if (up == null) {
                break missingId;
            }

            id = R.id.week;
            LinearLayout week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all ten children are found. A root of
            // another type throws ClassCastException here.
            return new TrafficDialogEnjoyHealthBinding((LinearLayout) rootView, back, backToday, close,
                    date, greenCircle, recycler, redCircle, suitableTv, up, week);
        }
        // Runs only after a break. getResourceName converts the stored id to its full resource
        // name, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
