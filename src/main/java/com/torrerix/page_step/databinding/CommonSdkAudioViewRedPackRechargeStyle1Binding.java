package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringCipher;

public final class CommonSdkAudioViewRedPackRechargeStyle1Binding implements ViewBinding {
    @NonNull
    public final TextView tv;
    @NonNull
    public final ChargeImageView chargeIv;
    @NonNull
    public final ImageView guideIv;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundConstraintLayout rechargeBg;
    @NonNull
    public final TextView rechargeCount;
    @NonNull
    public final ImageView rechargeIv;
    @NonNull
    public final TextView rechargeState;

    private CommonSdkAudioViewRedPackRechargeStyle1Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ChargeImageView chargeImageView, @NonNull ImageView imageView, @NonNull RoundConstraintLayout roundConstraintLayout, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.chargeIv = chargeImageView;
        this.guideIv = imageView;
        this.rechargeBg = roundConstraintLayout;
        this.rechargeCount = textView;
        this.rechargeIv = imageView2;
        this.rechargeState = textView2;
        this.tv = textView3;
    }

    @NonNull
    public static CommonSdkAudioViewRedPackRechargeStyle1Binding bind(@NonNull View view) {
        int i = R.id.charge_iv;
        ChargeImageView chargeImageView = (ChargeImageView) view.findViewById(i);
        if (chargeImageView != null) {
            i = R.id.guide_iv;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.recharge_bg;
                RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view.findViewById(i);
                if (roundConstraintLayout != null) {
                    i = R.id.recharge_count;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.recharge_iv;
                        ImageView imageView2 = (ImageView) view.findViewById(i);
                        if (imageView2 != null) {
                            i = R.id.recharge_state;
                            TextView textView2 = (TextView) view.findViewById(i);
                            if (textView2 != null) {
                                i = R.id.tv;
                                TextView textView3 = (TextView) view.findViewById(i);
                                if (textView3 != null) {
                                    return new CommonSdkAudioViewRedPackRechargeStyle1Binding((ConstraintLayout) view, chargeImageView, imageView, roundConstraintLayout, textView, imageView2, textView2, textView3);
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
    public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.common_sdk_audio_view_red_pack_recharge_style1, viewGroup, false);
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
