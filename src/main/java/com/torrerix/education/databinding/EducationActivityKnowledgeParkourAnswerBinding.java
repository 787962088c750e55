/*
 * Binds the parkour answer screen, whose root is a RoundConstraintLayout, to typed fields. These
 * are plain views, such as the back image, an image and four RoundCircleViews, plus four included
 * list items named first to fourth. bind looks up each child by id in the order of the
 * constructor's parameters. For an included item, it checks that the found view is present and
 * then wraps it in a nested EducationItemKnowledgeParkourListBinding. The first missing id aborts
 * with an exception naming it, so a constructed binding holds a view or nested binding for every
 * field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityKnowledgeParkourAnswerBinding implements ViewBinding {
    /**
     * The root is typed as RoundConstraintLayout rather than a plain ConstraintLayout, and getRoot
     * returns that same type.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView backNav;

    /**
     * Nested binding for the included item with id first; views inside that item are reached
     * through this object, not through fields here.
     */
    @NonNull
    public final EducationItemKnowledgeParkourListBinding first;

    @NonNull
    public final EducationItemKnowledgeParkourListBinding fourth;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final RoundCircleView roundCircleView;

    @NonNull
    public final RoundCircleView roundCircleView2;

    @NonNull
    public final RoundCircleView roundCircleView3;

    @NonNull
    public final RoundCircleView roundCircleView4;

    @NonNull
    public final RoundTextView roundTextView4;

    @NonNull
    public final EducationItemKnowledgeParkourListBinding second;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final EducationItemKnowledgeParkourListBinding third;

    /**
     * Parameters come in the same order as the fields, with the four nested bindings interleaved
     * among the plain views; only bind creates instances.
     */
    private EducationActivityKnowledgeParkourAnswerBinding(@NonNull final RoundConstraintLayout rootView,
            @NonNull final ImageView backNav,
            @NonNull final EducationItemKnowledgeParkourListBinding first,
            @NonNull final EducationItemKnowledgeParkourListBinding fourth,
            @NonNull final RoundImageView img, @NonNull final RoundCircleView roundCircleView,
            @NonNull final RoundCircleView roundCircleView2, @NonNull final RoundCircleView roundCircleView3,
            @NonNull final RoundCircleView roundCircleView4, @NonNull final RoundTextView roundTextView4,
            @NonNull final EducationItemKnowledgeParkourListBinding second,
            @NonNull final TextView textView36,
            @NonNull final EducationItemKnowledgeParkourListBinding third) {
        this.rootView = rootView;
        this.backNav = backNav;
        this.first = first;
        this.fourth = fourth;
        this.img = img;
        this.roundCircleView = roundCircleView;
        this.roundCircleView2 = roundCircleView2;
        this.roundCircleView3 = roundCircleView3;
        this.roundCircleView4 = roundCircleView4;
        this.roundTextView4 = roundTextView4;
        this.second = second;
        this.textView36 = textView36;
        this.third = third;
    }

    @NonNull
    @Override
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityKnowledgeParkourAnswerBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates the answer layout unattached, attaches it with addView only on request, then
        // binds that same root.
        final View view = inflater.inflate(R.layout.education_activity_knowledge_parkour_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EducationActivityKnowledgeParkourAnswerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityKnowledgeParkourAnswerBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.backNav;
            final ImageView backNav = rootView.findViewById(id);
            if (backNav == null) {
                break missingId;
            }
            id = R.id.first;
            // Looked up as a plain View because the id marks the root of an included layout, which
            // the nested binding's bind then receives.
            final View first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, so it is never handed a null
            // root.
            final EducationItemKnowledgeParkourListBinding firstBinding = EducationItemKnowledgeParkourListBinding.bind(first);
            id = R.id.fourth;
            // The local is named four, but the id searched is R.id.fourth; the result becomes
            // fourthBinding.
            final View four = rootView.findViewById(id);
            if (four == null) {
                break missingId;
            }
            final EducationItemKnowledgeParkourListBinding fourthBinding = EducationItemKnowledgeParkourListBinding.bind(four);
            id = R.id.img;
            final RoundImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }
            // Four RoundCircleView lookups follow. If roundCircleView3 is absent, for example, id
            // holds R.id.roundCircleView3 when the block is left, and only that name appears in
            // the message.
            id = R.id.roundCircleView;
            final RoundCircleView roundCircleView = rootView.findViewById(id);
            if (roundCircleView == null) {
                break missingId;
            }
            id = R.id.roundCircleView2;
            final RoundCircleView roundCircleView2 = rootView.findViewById(id);
            if (roundCircleView2 == null) {
                break missingId;
            }
            id = R.id.roundCircleView3;
            final RoundCircleView roundCircleView3 = rootView.findViewById(id);
            if (roundCircleView3 == null) {
                break missingId;
            }
            id = R.id.roundCircleView4;
            final RoundCircleView roundCircleView4 = rootView.findViewById(id);
            if (roundCircleView4 == null) {
                break missingId;
            }
            id = R.id.roundTextView4;
            final RoundTextView roundTextView4 = rootView.findViewById(id);
            if (roundTextView4 == null) {
                break missingId;
            }
            id = R.id.second;
            final View second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }
            final EducationItemKnowledgeParkourListBinding secondBinding = EducationItemKnowledgeParkourListBinding.bind(second);
            id = R.id.textView36;
            final TextView textView36 = rootView.findViewById(id);
            if (textView36 == null) {
                break missingId;
            }
            id = R.id.third;
            final View third = rootView.findViewById(id);
            if (third == null) {
                break missingId;
            }
            final EducationItemKnowledgeParkourListBinding thirdBinding = EducationItemKnowledgeParkourListBinding.bind(third);
            // The cast needs the root to be a RoundConstraintLayout; any other type throws
            // ClassCastException here, even after every child was found.
            return new EducationActivityKnowledgeParkourAnswerBinding((RoundConstraintLayout) rootView
            , backNav 
            , firstBinding 
            , fourthBinding 
            , img 
            , roundCircleView 
            , roundCircleView2 
            , roundCircleView3 
            , roundCircleView4 
            , roundTextView4 
            , secondBinding 
            , textView36 
            , thirdBinding 
            );
        }
        // Resolves the id left by the failing step to its resource name and appends it to the
        // exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
    }
}
