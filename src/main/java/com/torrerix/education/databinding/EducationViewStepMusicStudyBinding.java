/*
 * Binds the music study step layout to typed view references. inflate builds
 * education_view_step_music_study and passes the root to bind. bind finds seven plain views plus
 * five included subtrees, wraps each subtree in an EducationItemMusicKnowledegeBinding, and hands
 * everything to the private constructor. A missing id makes bind throw a NullPointerException
 * naming that resource.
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

public final class EducationViewStepMusicStudyBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it is given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView container1;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final TextView more;

    /**
     * Returned bare; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView textView89;

    @NonNull
    public final TextView textView90;

    /**
     * ver11 and ver2 to ver5 share one binding class, and each wraps a separate subtree found by
     * its own id. There is no ver1 field; the first is named ver11 and bound from id ver11.
     */
    @NonNull
    public final EducationItemMusicKnowledegeBinding ver11;

    @NonNull
    public final EducationItemMusicKnowledegeBinding ver2;

    @NonNull
    public final EducationItemMusicKnowledegeBinding ver3;

    @NonNull
    public final EducationItemMusicKnowledegeBinding ver4;

    @NonNull
    public final EducationItemMusicKnowledegeBinding ver5;

    /**
     * Only bind calls this, with every view and nested binding already resolved.
     */
    private EducationViewStepMusicStudyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView container1, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull TextView more, @NonNull RecyclerView recycler, @NonNull TextView textView89,
            @NonNull TextView textView90, @NonNull EducationItemMusicKnowledegeBinding ver11,
            @NonNull EducationItemMusicKnowledegeBinding ver2,
            @NonNull EducationItemMusicKnowledegeBinding ver3,
            @NonNull EducationItemMusicKnowledegeBinding ver4,
            @NonNull EducationItemMusicKnowledegeBinding ver5) {
        this.root = rootView;
        this.container1 = container1;
        this.img1 = img1;
        this.img2 = img2;
        this.more = more;
        this.recycler = recycler;
        this.textView89 = textView89;
        this.textView90 = textView90;
        this.ver11 = ver11;
        this.ver2 = ver2;
        this.ver3 = ver3;
        this.ver4 = ver4;
        this.ver5 = ver5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached with no parent; the caller places the returned root.
     */
    @NonNull
    public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. When attachToParent is true, addView attaches the root,
     * so parent must not be null in that case.
     */
    @NonNull
    public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_view_step_music_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a failed lookup still leaves the root inside parent.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and reports only the first one not found. Each of the five
     * subtrees is bound as soon as it is found, so their nested binds run before later lookups are
     * checked.
     */
    @NonNull
    public static EducationViewStepMusicStudyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // A break skips the return and reaches the throw; a complete pass returns from inside the
        // block.
        missingId: {
            id = R.id.container1;
            ImageView container1 = (ImageView) rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = (ImageView) rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = (ImageView) rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = (TextView) rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.textView89;
            TextView textView89 = (TextView) rootView.findViewById(id);
            if (textView89 == null) {
                break missingId;
            }

            id = R.id.textView90;
            TextView textView90 = (TextView) rootView.findViewById(id);
            if (textView90 == null) {
                break missingId;
            }

            // Looked up as a plain View because its children are bound by
            // EducationItemMusicKnowledegeBinding.bind. An exception from that call propagates out
            // unchanged and is not turned into the missing-id message.
            id = R.id.ver11;
            View ver11 = rootView.findViewById(id);
            if (ver11 == null) {
                break missingId;
            }
            EducationItemMusicKnowledegeBinding binding_ver11 = EducationItemMusicKnowledegeBinding.bind(ver11);

            id = R.id.ver2;
            View ver2 = rootView.findViewById(id);
            if (ver2 == null) {
                break missingId;
            }
            EducationItemMusicKnowledegeBinding binding_ver2 = EducationItemMusicKnowledegeBinding.bind(ver2);

            id = R.id.ver3;
            View ver3 = rootView.findViewById(id);
            if (ver3 == null) {
                break missingId;
            }
            EducationItemMusicKnowledegeBinding binding_ver3 = EducationItemMusicKnowledegeBinding.bind(ver3);

            id = R.id.ver4;
            View ver4 = rootView.findViewById(id);
            if (ver4 == null) {
                break missingId;
            }
            EducationItemMusicKnowledegeBinding binding_ver4 = EducationItemMusicKnowledegeBinding.bind(ver4);

            id = R.id.ver5;
            View ver5 = rootView.findViewById(id);
            if (ver5 == null) {
                break missingId;
            }
            EducationItemMusicKnowledegeBinding binding_ver5 = EducationItemMusicKnowledegeBinding.bind(ver5);

            // rootView is cast to ConstraintLayout only after all twelve lookups succeed, so a
            // root of another type gives ClassCastException here.
            return new EducationViewStepMusicStudyBinding((ConstraintLayout) rootView, container1,
                    img1, img2, more, recycler, textView89, textView90, binding_ver11, binding_ver2,
                    binding_ver3, binding_ver4, binding_ver5);
        }
        // id still holds the failed lookup; for example, if ver3 is absent, ver11 and ver2 are
        // already bound, id is R.id.ver3, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name follows the StringCipher.encrypt result in the message, and no binding
        // object is returned.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
