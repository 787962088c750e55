/*
 * Holds typed references to the views of one inflated layout so callers can use them without
 * repeated id lookups. Both inflate overloads inflate the layout resource and pass the result to
 * bind. bind looks up each required child by id, and throws naming the first one that is absent.
 * If every child is found, bind builds the instance through the private constructor. The layout
 * root must be a ConstraintLayout, and getRoot hands it back for use as the screen's content view.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityVoiceBordcastBinding implements ViewBinding {
    /**
     * Private because callers reach the root through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundConstraintLayout clContainer;

    @NonNull
    public final RecyclerView rvVoice;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    private TrafficActivityVoiceBordcastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                                @NonNull RoundConstraintLayout clContainer, @NonNull RecyclerView rvVoice,
                                                @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.clContainer = clContainer;
        this.rvVoice = rvVoice;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The inflater sees the parent but is told not to attach, so it only builds layout params
        // from it; the add is done below and only on request. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.traffic_activity_voice_bordcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficActivityVoiceBordcastBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the view that was
        // missing; the checks run in this order and only the first absent view is reported.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clContainer;
            RoundConstraintLayout clContainer = rootView.findViewById(id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.rvVoice;
            RecyclerView rvVoice = rootView.findViewById(id);
            if (rvVoice == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new TrafficActivityVoiceBordcastBinding((ConstraintLayout) rootView, back, clContainer,
                    rvVoice, title, toolbar);
        }
        // The message is a StringCipher prefix joined to the full resource name, for example
        // "<package>:id/rvVoice" if rvVoice was the missing view.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
