/*
 * Binds the piano step layout to typed view references. inflate builds the tree from
 * education_view_step_music_piano and hands its root to bind. bind looks up each child by id,
 * wraps the nested fuck view in its own binding, and passes every result to the private
 * constructor. Callers then reach the views through the public final fields and the root through
 * getRoot. If any id is absent, bind throws a NullPointerException naming that resource instead of
 * returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicPianoBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
     * root element must be one.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * black1 to black5 are found by the ids of the same names and must be ImageView instances, or
     * the cast in bind fails.
     */
    @NonNull
    public final ImageView black1;

    @NonNull
    public final ImageView black2;

    @NonNull
    public final ImageView black3;

    @NonNull
    public final ImageView black4;

    @NonNull
    public final ImageView black5;

    /**
     * Nested binding for the subtree with id fuck; its own children are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final EducationViewStepMusicFuckBinding fuck;

    @NonNull
    public final RoundTextView record;

    /**
     * Looked up by id record_history, so the field name and the id spelling differ.
     */
    @NonNull
    public final ImageView recordHistory;

    /**
     * text1 to text7 are found by the short ids t1 to t7, not by ids matching the field names.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    /**
     * white1 to white7 map to the ids white1 to white7.
     */
    @NonNull
    public final ImageView white1;

    @NonNull
    public final ImageView white2;

    @NonNull
    public final ImageView white3;

    @NonNull
    public final ImageView white4;

    @NonNull
    public final ImageView white5;

    @NonNull
    public final ImageView white6;

    @NonNull
    public final ImageView white7;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field is
     * set exactly once to a real view.
     */
    private EducationViewStepMusicPianoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView black1, @NonNull ImageView black2, @NonNull ImageView black3,
            @NonNull ImageView black4, @NonNull ImageView black5,
            @NonNull EducationViewStepMusicFuckBinding fuck, @NonNull RoundTextView record,
            @NonNull ImageView recordHistory, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
            @NonNull TextView text6, @NonNull TextView text7, @NonNull ImageView white1,
            @NonNull ImageView white2, @NonNull ImageView white3, @NonNull ImageView white4,
            @NonNull ImageView white5, @NonNull ImageView white6, @NonNull ImageView white7) {
        this.root = rootView;
        this.black1 = black1;
        this.black2 = black2;
        this.black3 = black3;
        this.black4 = black4;
        this.black5 = black5;
        this.fuck = fuck;
        this.record = record;
        this.recordHistory = recordHistory;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.white1 = white1;
        this.white2 = white2;
        this.white3 = white3;
        this.white4 = white4;
        this.white5 = white5;
        this.white6 = white6;
        this.white7 = white7;
    }

    /**
     * Returns the same view that bind received, so it is the view a caller adds to or finds in a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent; the caller must add it somewhere.
     */
    @NonNull
    public static EducationViewStepMusicPianoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to LayoutInflater.inflate only so the root's layout params are built for it.
     * Attaching is done afterwards by addView, so parent must be non-null whenever attachToParent
     * is true.
     */
    @NonNull
    public static EducationViewStepMusicPianoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_view_step_music_piano, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so if an id is missing the exception is thrown with the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first one not found, so the exception names
     * only that view even when several are absent. findViewById searches rootView and its
     * descendants and returns the first match.
     */
    @NonNull
    public static EducationViewStepMusicPianoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each break skips the return and lands on the throw below. The success path leaves
        // through the return, so the throw runs only when a view is missing.
        missingId: {
            id = R.id.black1;
            ImageView black1 = (ImageView) rootView.findViewById(id);
            if (black1 == null) {
                break missingId;
            }

            id = R.id.black2;
            ImageView black2 = (ImageView) rootView.findViewById(id);
            if (black2 == null) {
                break missingId;
            }

            id = R.id.black3;
            ImageView black3 = (ImageView) rootView.findViewById(id);
            if (black3 == null) {
                break missingId;
            }

            id = R.id.black4;
            ImageView black4 = (ImageView) rootView.findViewById(id);
            if (black4 == null) {
                break missingId;
            }

            id = R.id.black5;
            ImageView black5 = (ImageView) rootView.findViewById(id);
            if (black5 == null) {
                break missingId;
            }

            // Fetched as a plain View because its children are bound by the nested binding. Any
            // exception from EducationViewStepMusicFuckBinding.bind propagates out of this method
            // unchanged.
            id = R.id.fuck;
            View fuck = rootView.findViewById(id);
            if (fuck == null) {
                break missingId;
            }
            EducationViewStepMusicFuckBinding binding_fuck = EducationViewStepMusicFuckBinding.bind(fuck);

            id = R.id.record;
            RoundTextView record = (RoundTextView) rootView.findViewById(id);
            if (record == null) {
                break missingId;
            }

            id = R.id.record_history;
            ImageView recordHistory = (ImageView) rootView.findViewById(id);
            if (recordHistory == null) {
                break missingId;
            }

            // From here the text views use the ids t1 to t7.
            id = R.id.t1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView text2 = (TextView) rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView text3 = (TextView) rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView text4 = (TextView) rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView text5 = (TextView) rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.t6;
            TextView text6 = (TextView) rootView.findViewById(id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.t7;
            TextView text7 = (TextView) rootView.findViewById(id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.white1;
            ImageView white1 = (ImageView) rootView.findViewById(id);
            if (white1 == null) {
                break missingId;
            }

            id = R.id.white2;
            ImageView white2 = (ImageView) rootView.findViewById(id);
            if (white2 == null) {
                break missingId;
            }

            id = R.id.white3;
            ImageView white3 = (ImageView) rootView.findViewById(id);
            if (white3 == null) {
                break missingId;
            }

            id = R.id.white4;
            ImageView white4 = (ImageView) rootView.findViewById(id);
            if (white4 == null) {
                break missingId;
            }

            id = R.id.white5;
            ImageView white5 = (ImageView) rootView.findViewById(id);
            if (white5 == null) {
                break missingId;
            }

            id = R.id.white6;
            ImageView white6 = (ImageView) rootView.findViewById(id);
            if (white6 == null) {
                break missingId;
            }

            id = R.id.white7;
            ImageView white7 = (ImageView) rootView.findViewById(id);
            if (white7 == null) {
                break missingId;
            }

            // rootView is cast only after all lookups succeed, so a root of another type gives
            // ClassCastException rather than the missing-view exception.
            return new EducationViewStepMusicPianoBinding((ConstraintLayout) rootView, black1,
                    black2, black3, black4, black5, binding_fuck, record, recordHistory, text1,
                    text2, text3, text4, text5, text6, text7, white1, white2, white3, white4, white5,
                    white6, white7);
        }
        // id still holds the failed lookup, since every step assigns it before calling
        // findViewById. For example, if record is the first view not found, id is R.id.record and
        // getResourceName returns its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended after the StringCipher.encrypt result to form the message,
        // so a missing view fails here at bind time instead of as a null field later.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
