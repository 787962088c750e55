/*
 * Holds typed references to the circle border, rounded container, option text and picture of one
 * answer option layout, resolving them once in bind. The inflate overloads build the layout and
 * pass it to bind; a missing child stops binding with an exception naming its id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhuangYuanAnswerOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCircleView border;

    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final RoundTextView option;

    @NonNull
    public final ImageView pic;

    private EducationItemZhuangYuanAnswerOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCircleView border, @NonNull RoundConstraintLayout container,
            @NonNull RoundTextView option, @NonNull ImageView pic) {
        this.rootView = rootView;
        this.border = border;
        this.container = container;
        this.option = option;
        this.pic = pic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static EducationItemZhuangYuanAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemZhuangYuanAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answer_option, parent, false);
        // If attachToParent is true and parent is null, this call throws, because addView is
        // called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemZhuangYuanAnswerOptionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run border, container, option, pic; the first one that comes back null breaks
        // out, so a layout lacking both option and pic reports option.
        missingId: {
            id = R.id.border;
            RoundCircleView border = (RoundCircleView) rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            id = R.id.container;
            RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.option;
            RoundTextView option = (RoundTextView) rootView.findViewById(id);
            if (option == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = (ImageView) rootView.findViewById(id);
            if (pic == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even after all four children were found.
            return new EducationItemZhuangYuanAnswerOptionBinding((ConstraintLayout) rootView, border,
                    container, option, pic);
        }
        // getResourceName turns the stored id into its package:type/entry form, which is appended
        // to a prefix from StringCipher.encrypt to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
