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

    private TrafficMineSlideKnowlegeLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TrafficMineGoodSlideComponentBinding trafficMineGoodSlideComponentBinding, @NonNull TrafficMineMidComponentLayoutBinding trafficMineMidComponentLayoutBinding, @NonNull ConsNullMiddleBinding consNullMiddleBinding, @NonNull TextView textView, @NonNull RoundTextView roundTextView, @NonNull RoundConstraintLayout roundConstraintLayout) {
        this.root = constraintLayout;
        this.center = imageView;
        this.image = imageView2;
        this.midView = trafficMineGoodSlideComponentBinding;
        this.midView2 = trafficMineMidComponentLayoutBinding;
        this.midView3 = consNullMiddleBinding;
        this.mumu = textView;
        this.next = roundTextView;
        this.top = roundConstraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding bind(@NonNull View view) {
        int i = R.id.center;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.image;
            ImageView imageView2 = (ImageView) view.findViewById(i);
            if (imageView2 != null) {
                i = R.id.midView;
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    TrafficMineGoodSlideComponentBinding bind = TrafficMineGoodSlideComponentBinding.bind(findViewById);
                    i = R.id.midView2;
                    View findViewById2 = view.findViewById(i);
                    if (findViewById2 != null) {
                        TrafficMineMidComponentLayoutBinding bind2 = TrafficMineMidComponentLayoutBinding.bind(findViewById2);
                        i = R.id.midView3;
                        View findViewById3 = view.findViewById(i);
                        if (findViewById3 != null) {
                            ConsNullMiddleBinding bind3 = ConsNullMiddleBinding.bind(findViewById3);
                            i = R.id.mumu;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                i = R.id.next;
                                RoundTextView roundTextView = (RoundTextView) view.findViewById(i);
                                if (roundTextView != null) {
                                    i = R.id.top;
                                    RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view.findViewById(i);
                                    if (roundConstraintLayout != null) {
                                        return new TrafficMineSlideKnowlegeLayoutBinding((ConstraintLayout) view, imageView, imageView2, bind, bind2, bind3, textView, roundTextView, roundConstraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.traffic_mine_slide_knowlege_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
