package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFragmentGameEntranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundConstraintLayout layout;
    @NonNull
    private final ConstraintLayout rootView;

    private CommonSdkFragmentGameEntranceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull RoundConstraintLayout roundConstraintLayout) {
        this.rootView = constraintLayout;
        this.container = linearLayout;
        this.layout = roundConstraintLayout;
    }

    @NonNull
    public static CommonSdkFragmentGameEntranceBinding bind(@NonNull View view) {
        int i = R.id.container;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.layout;
            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view.findViewById(i);
            if (roundConstraintLayout != null) {
                return new CommonSdkFragmentGameEntranceBinding((ConstraintLayout) view, linearLayout, roundConstraintLayout);
            }
        }
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.common_sdk_fragment_game_entrance, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
