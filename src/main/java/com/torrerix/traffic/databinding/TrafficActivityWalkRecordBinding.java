/*
 * Binds the views of one inflated layout to typed final fields so callers can use them without
 * repeated lookups. Either inflate overload inflates the layout resource and hands the root to
 * bind. bind looks up every required child in a fixed order and throws with the resource name of
 * the first one that is missing. If all are present, bind builds the instance through the private
 * constructor. The root must be a ConstraintLayout, and getRoot returns it for the caller to
 * attach.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficActivityWalkRecordBinding implements ViewBinding {
    /**
     * Private because callers reach the root through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView walkBack;

    @NonNull
    public final QMUIConstraintLayout walkChangeDate;

    @NonNull
    public final TextView walkDate;

    @NonNull
    public final ImageView walkLast;

    @NonNull
    public final ImageView walkNext;

    @NonNull
    public final ImageView walkNull;

    @NonNull
    public final RecyclerView walkRecycler;

    private TrafficActivityWalkRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
                                             @NonNull ImageView walkBack, @NonNull QMUIConstraintLayout walkChangeDate,
                                             @NonNull TextView walkDate, @NonNull ImageView walkLast,
                                             @NonNull ImageView walkNext, @NonNull ImageView walkNull,
                                             @NonNull RecyclerView walkRecycler) {
        this.rootView = rootView;
        this.bg = bg;
        this.walkBack = walkBack;
        this.walkChangeDate = walkChangeDate;
        this.walkDate = walkDate;
        this.walkLast = walkLast;
        this.walkNext = walkNext;
        this.walkNull = walkNull;
        this.walkRecycler = walkRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater derives layout params from
        // it without adding the view; the add below runs only when asked. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.traffic_activity_walk_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficActivityWalkRecordBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // The id is set before each lookup, so breaking out leaves it on the view that failed;
        // later lookups are skipped, so a layout missing both bg and walk_recycler reports only
        // bg.
        missingId: {
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.walk_back;
            ImageView walkBack = rootView.findViewById(id);
            if (walkBack == null) {
                break missingId;
            }

            id = R.id.walk_change_date;
            // A view with this id that is not a QMUIConstraintLayout fails the implicit cast of
            // findViewById's generic result with ClassCastException, rather than taking the
            // missing-id path.
            QMUIConstraintLayout walkChangeDate = rootView.findViewById(id);
            if (walkChangeDate == null) {
                break missingId;
            }

            id = R.id.walk_date;
            TextView walkDate = rootView.findViewById(id);
            if (walkDate == null) {
                break missingId;
            }

            id = R.id.walk_last;
            ImageView walkLast = rootView.findViewById(id);
            if (walkLast == null) {
                break missingId;
            }

            id = R.id.walk_next;
            ImageView walkNext = rootView.findViewById(id);
            if (walkNext == null) {
                break missingId;
            }

            id = R.id.walk_null;
            ImageView walkNull = rootView.findViewById(id);
            if (walkNull == null) {
                break missingId;
            }

            id = R.id.walk_recycler;
            RecyclerView walkRecycler = rootView.findViewById(id);
            if (walkRecycler == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root element
            // has another type.
            return new TrafficActivityWalkRecordBinding((ConstraintLayout) rootView, bg, walkBack,
                    walkChangeDate, walkDate, walkLast, walkNext, walkNull, walkRecycler);
        }
        // Joins a StringCipher prefix to the full resource name, such as "<package>:id/walk_date"
        // when walk_date was absent, and raises it as a NullPointerException.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
