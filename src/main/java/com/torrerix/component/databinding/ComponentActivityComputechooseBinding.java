package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** Binding of component_activity_computechoose.xml: the lesson-answers entry (a count of sums, then start). */
public final class ComponentActivityComputechooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView computeCustom;
    @NonNull
    public final FrameLayout computeFour;
    @NonNull
    public final FrameLayout computeSixty;
    @NonNull
    public final TextView computeStart;
    @NonNull
    public final FrameLayout computeTen;
    @NonNull
    public final FrameLayout computeTwenty;
    @NonNull
    public final TextView customTip;
    @NonNull
    public final ImageView fourCheck;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView sixtyCheck;
    @NonNull
    public final ImageView tenCheck;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView twentyCheck;

    private ComponentActivityComputechooseBinding(@NonNull LinearLayout rootView, @NonNull TextView computeCustom,
                                                  @NonNull FrameLayout computeFour, @NonNull FrameLayout computeSixty,
                                                  @NonNull TextView computeStart, @NonNull FrameLayout computeTen,
                                                  @NonNull FrameLayout computeTwenty, @NonNull TextView customTip,
                                                  @NonNull ImageView fourCheck, @NonNull ImageView headImage,
                                                  @NonNull ImageView sixtyCheck, @NonNull ImageView tenCheck,
                                                  @NonNull TextView tipText, @NonNull ImageView twentyCheck) {
        this.rootView = rootView;
        this.computeCustom = computeCustom;
        this.computeFour = computeFour;
        this.computeSixty = computeSixty;
        this.computeStart = computeStart;
        this.computeTen = computeTen;
        this.computeTwenty = computeTwenty;
        this.customTip = customTip;
        this.fourCheck = fourCheck;
        this.headImage = headImage;
        this.sixtyCheck = sixtyCheck;
        this.tenCheck = tenCheck;
        this.tipText = tipText;
        this.twentyCheck = twentyCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentActivityComputechooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentActivityComputechooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_activity_computechoose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentActivityComputechooseBinding bind(@NonNull View rootView) {
        return new ComponentActivityComputechooseBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.compute_custom),
                rootView.findViewById(R.id.compute_four),
                rootView.findViewById(R.id.compute_sixty),
                rootView.findViewById(R.id.compute_start),
                rootView.findViewById(R.id.compute_ten),
                rootView.findViewById(R.id.compute_twenty),
                rootView.findViewById(R.id.custom_tip),
                rootView.findViewById(R.id.four_check),
                rootView.findViewById(R.id.head_image),
                rootView.findViewById(R.id.sixty_check),
                rootView.findViewById(R.id.ten_check),
                rootView.findViewById(R.id.tip_text),
                rootView.findViewById(R.id.twenty_check));
    }
}
