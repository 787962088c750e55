/*
 * Binds the education_view_saying_test layout, whose root is a RoundConstraintLayout, and exposes
 * ten child views: images, texts, a nested RoundConstraintLayout, a RoundTextView and a
 * RecyclerView. Both inflate overloads converge on bind, which resolves the children one by one
 * from the root. The first child that cannot be found ends the search, and a NullPointerException
 * carries its resource name. On success every field holds a non-null view of the declared type,
 * and getRoot returns the same root passed to bind. Because the root and several children use
 * RoundConstraintLayout or RoundTextView, the layout must declare those exact classes.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewSayingTestBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView border;

    @NonNull
    public final TextView dash;

    /**
     * A separate child found under the layout id. It is distinct from rootView unless findViewById
     * matched the root itself, which happens when the root carries that id.
     */
    @NonNull
    public final RoundConstraintLayout layoutContainer;

    @NonNull
    public final TextView part1Text;

    @NonNull
    public final RoundTextView part2Text;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView refreshImage;

    @NonNull
    public final ImageView tipBgImage;

    @NonNull
    public final TextView tipTv;

    private EducationViewSayingTestBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull ImageView back, @NonNull TextView border, @NonNull TextView dash,
        @NonNull RoundConstraintLayout layout, @NonNull TextView part1,
        @NonNull RoundTextView part2, @NonNull RecyclerView recycler, @NonNull ImageView refresh,
        @NonNull ImageView tipBg, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.backImage = back;
        this.border = border;
        this.dash = dash;
        this.layoutContainer = layout;
        this.part1Text = part1;
        this.part2Text = part2;
        this.recyclerView = recycler;
        this.refreshImage = refresh;
        this.tipBgImage = tipBg;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewSayingTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewSayingTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater returns the inflated root. Attachment,
        // when requested, is done by addView below.
        View root = inflater.inflate(R.layout.education_view_saying_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewSayingTestBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            // The ten ids are checked from back to tip_tv in this order. The id variable is
            // updated before each lookup so the failure path knows which one failed.
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.border;
            TextView border = (TextView) rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            id = R.id.dash;
            TextView dash = (TextView) rootView.findViewById(id);
            if (dash == null) {
                break missingId;
            }

            id = R.id.layout;
            // This cast and the one for part_2 below require the custom classes, not plain
            // ConstraintLayout or TextView.
            RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.part_1;
            TextView part1 = (TextView) rootView.findViewById(id);
            if (part1 == null) {
                break missingId;
            }

            id = R.id.part_2;
            RoundTextView part2 = (RoundTextView) rootView.findViewById(id);
            if (part2 == null) {
                break missingId;
            }

            // The id is named recycler while the field is recyclerView.
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = (ImageView) rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tip_bg;
            ImageView tipBg = (ImageView) rootView.findViewById(id);
            if (tipBg == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = (TextView) rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // The root is cast to RoundConstraintLayout here, so binding a view of another type
            // fails at this point even when all children exist.
            return new EducationViewSayingTestBinding((RoundConstraintLayout) rootView, back, border,
                dash, layout, part1, part2, recycler, refresh, tipBg, tipTv);
        }
        // For example, if back through refresh are found but tip_bg is absent, id equals the
        // tip_bg id and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.init("").concat(missingId));
    }
}
