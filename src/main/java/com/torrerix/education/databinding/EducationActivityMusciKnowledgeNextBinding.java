/*
 * Binds the three children of the education_activity_musci_knowledge_next layout (a back image, a
 * RecyclerView and a title) into fields for callers. inflate builds that layout and hands its root
 * to bind. bind finds each child by id in order and throws on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityMusciKnowledgeNextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is named backButton but is filled from the view with id back; recyclerView and
     * titleView likewise come from the ids recycler and title.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameters keep the id names and are copied into the differently named fields.
     */
    private EducationActivityMusciKnowledgeNextBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView back, @NonNull final RecyclerView recycler,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.backButton = back;
        this.recyclerView = recycler;
        this.titleView = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityMusciKnowledgeNextBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View view = inflater.inflate(R.layout.education_activity_musci_knowledge_next, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EducationActivityMusciKnowledgeNextBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityMusciKnowledgeNextBinding bind(@NonNull final View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves it pointing at the absent child; for
        // example, it holds R.id.title when no title TextView is found.
        missingId: {
            id = R.id.back;
            final ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.recycler;
            final RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            final TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all three views were found; the root cast throws
            // ClassCastException unless the root is a ConstraintLayout.
            return new EducationActivityMusciKnowledgeNextBinding((ConstraintLayout) rootView, back, 
                    recycler, title);
        }
        // Resolves the missing id to its resource name, which is appended to the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
    }
}
