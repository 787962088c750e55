/*
 * Gives typed access to a layout rooted at a ConstraintLayout that includes three sub-layouts,
 * each wrapped in its own binding next to the top-level views. bind looks up the ids in order. For
 * each included view it calls that binding's bind at once, so a failure inside an included layout
 * throws from the nested class before any later id is checked. inflate only inflates the layout
 * resource and delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.databinding.ConsNullMiddleBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficMineSlideKnowlegeLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView center;
    @NonNull
    public final ImageView image;
    /**
     * These hold nested bindings, not raw views, so callers reach the included layouts' children
     * through them, for example midView.img1 or midView2.tx4.
     */
    @NonNull
    public final TrafficMineGoodSlideComponentBinding midView;
    @NonNull
    public final TrafficMineMidComponentLayoutBinding midView2;
    @NonNull
    public final ConsNullMiddleBinding midView3;
    @NonNull
    public final TextView mumu;
    @NonNull
    public final RoundTextView next;
    @NonNull
    public final RoundConstraintLayout top;
    @NonNull
    private final ConstraintLayout root;

    private TrafficMineSlideKnowlegeLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView center, @NonNull ImageView image, @NonNull TrafficMineGoodSlideComponentBinding midView, @NonNull TrafficMineMidComponentLayoutBinding midView2, @NonNull ConsNullMiddleBinding midView3, @NonNull TextView mumu, @NonNull RoundTextView next, @NonNull RoundConstraintLayout top) {
        this.root = root;
        this.center = center;
        this.image = image;
        this.midView = midView;
        this.midView2 = midView2;
        this.midView3 = midView3;
        this.mumu = mumu;
        this.next = next;
        this.top = top;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding bind(@NonNull View view) {
        int id = R.id.center;
        ImageView center = view.findViewById(id);
        if (center != null) {
            id = R.id.image;
            ImageView image = view.findViewById(id);
            if (image != null) {
                id = R.id.midView;
                // The included layout's root is fetched as a plain View, and the nested bind
                // checks its type. For example, TrafficMineGoodSlideComponentBinding.bind casts it
                // to FrameLayout.
                View midView = view.findViewById(id);
                if (midView != null) {
                    // If the included layout lacks one of its own ids, this call throws with that
                    // inner id, and mumu, next and top are never looked up.
                    TrafficMineGoodSlideComponentBinding midViewBinding = TrafficMineGoodSlideComponentBinding.bind(midView);
                    id = R.id.midView2;
                    View midView2 = view.findViewById(id);
                    if (midView2 != null) {
                        // TrafficMineMidComponentLayoutBinding.bind needs all twenty-two of its
                        // child ids present and a LinearLayout root. Otherwise it throws here.
                        TrafficMineMidComponentLayoutBinding midView2Binding = TrafficMineMidComponentLayoutBinding.bind(midView2);
                        id = R.id.midView3;
                        View midView3 = view.findViewById(id);
                        if (midView3 != null) {
                            ConsNullMiddleBinding midView3Binding = ConsNullMiddleBinding.bind(midView3);
                            id = R.id.mumu;
                            TextView mumu = view.findViewById(id);
                            if (mumu != null) {
                                id = R.id.next;
                                RoundTextView next = view.findViewById(id);
                                if (next != null) {
                                    id = R.id.top;
                                    RoundConstraintLayout top = view.findViewById(id);
                                    if (top != null) {
                                        // The root cast happens only after every lookup and nested
                                        // bind has succeeded.
                                        return new TrafficMineSlideKnowlegeLayoutBinding((ConstraintLayout) view, center, image, midViewBinding, midView2Binding, midView3Binding, mumu, next, top);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names only this layout's own missing view; a failure inside midView, midView2 or
        // midView3 is thrown earlier by that nested bind.
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; addView attaches the view, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.traffic_mine_slide_knowlege_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
