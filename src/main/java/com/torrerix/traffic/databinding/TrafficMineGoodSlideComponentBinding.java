/*
 * Gives typed access to a layout whose root is a FrameLayout holding three ImageViews. Both
 * inflate overloads inflate the layout resource and pass the root to bind. bind looks up each
 * image by id and throws an exception naming the first id it cannot find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficMineGoodSlideComponentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView img1;
    /**
     * This is the same object as frame, because bind passes the cast view for both.
     */
    @NonNull
    private final FrameLayout root;

    private TrafficMineGoodSlideComponentBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView img1) {
        this.root = root;
        this.frame = frame;
        this.image2 = image2;
        this.image3 = image3;
        this.img1 = img1;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TrafficMineGoodSlideComponentBinding bind(@NonNull View view) {
        // The cast runs before any lookup. A root that is not a FrameLayout therefore fails with
        // ClassCastException rather than with the missing-view exception below.
        FrameLayout frame = (FrameLayout) view;
        // id is reassigned before each lookup, so it holds the id of the view that came back null
        // and the exception names that view.
        int id = R.id.image2;
        ImageView image2 = view.findViewById(id);
        if (image2 != null) {
            id = R.id.image3;
            ImageView image3 = view.findViewById(id);
            if (image3 != null) {
                id = R.id.img1;
                ImageView img1 = view.findViewById(id);
                if (img1 != null) {
                    return new TrafficMineGoodSlideComponentBinding(frame, frame, image2, image3, img1);
                }
            }
        }
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the view; addView attaches it, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.traffic_mine_good_slide_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
