/*
 * Holds typed references to the seven child views of the red-pack recharge layout and its
 * ConstraintLayout root. Each inflate overload builds the view tree from the layout resource and
 * hands it to bind. bind looks up every child by id and creates the instance only when all of them
 * are found, so no field is ever left null. getRoot returns the root so callers can place it on
 * screen.
 */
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
    /**
     * Private and reachable only through getRoot, which returns the same view object that was
     * passed to bind.
     */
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

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CommonSdkAudioViewRedPackRechargeStyle1Binding(@NonNull ConstraintLayout rootView, @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv, @NonNull RoundConstraintLayout rechargeBg, @NonNull TextView rechargeCount, @NonNull ImageView rechargeIv, @NonNull TextView rechargeState, @NonNull TextView tv) {
        this.rootView = rootView;
        this.chargeIv = chargeIv;
        this.guideIv = guideIv;
        this.rechargeBg = rechargeBg;
        this.rechargeCount = rechargeCount;
        this.rechargeIv = rechargeIv;
        this.rechargeState = rechargeState;
        this.tv = tv;
    }

    @NonNull
    public static CommonSdkAudioViewRedPackRechargeStyle1Binding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found, and the throw at the end can report it.
        int id = R.id.charge_iv;
        ChargeImageView chargeIv = view.findViewById(id);
        if (chargeIv != null) {
            id = R.id.guide_iv;
            ImageView guideIv = view.findViewById(id);
            if (guideIv != null) {
                id = R.id.recharge_bg;
                RoundConstraintLayout rechargeBg = view.findViewById(id);
                if (rechargeBg != null) {
                    id = R.id.recharge_count;
                    TextView rechargeCount = view.findViewById(id);
                    if (rechargeCount != null) {
                        id = R.id.recharge_iv;
                        ImageView rechargeIv = view.findViewById(id);
                        if (rechargeIv != null) {
                            id = R.id.recharge_state;
                            TextView rechargeState = view.findViewById(id);
                            if (rechargeState != null) {
                                id = R.id.tv;
                                TextView tv = view.findViewById(id);
                                if (tv != null) {
                                    // The cast requires the view passed to bind to be the layout's
                                    // root ConstraintLayout. Any other view type throws
                                    // ClassCastException here, after all seven lookups have
                                    // passed.
                                    return new CommonSdkAudioViewRedPackRechargeStyle1Binding((ConstraintLayout) view, chargeIv, guideIv, rechargeBg, rechargeCount, rechargeIv, rechargeState, tv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message ends with getResourceName of that
        // id, for example the package:id/recharge_count form when recharge_count is missing.
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that the root is added at most once, by addView
        // below. The parent still lets the inflater build LayoutParams for the root.
        View root = inflater.inflate(R.layout.common_sdk_audio_view_red_pack_recharge_style1, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
