/*
 * Holds the five child views of the common_sdk_step_view_red_pack_recharge layout, including a
 * ChargeImageView with id charge_iv and image and text views for the recharge state and count.
 * inflate creates the tree and delegates to bind, which requires every child to exist, keeps them
 * in public final fields, and otherwise throws a NullPointerException naming the first missing id.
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

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringCipher;

public final class CommonSdkStepViewRedPackRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as ChargeImageView, so the charge_iv element in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChargeImageView chargeIv;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final ImageView rechargeIv;

  @NonNull
  public final TextView rechargeState;

  private CommonSdkStepViewRedPackRechargeBinding(@NonNull ConstraintLayout root,
      @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv,
      @NonNull TextView rechargeCount, @NonNull ImageView rechargeIv,
      @NonNull TextView rechargeState) {
    this.root = root;
    this.chargeIv = chargeIv;
    this.guideIv = guideIv;
    this.rechargeCount = rechargeCount;
    this.rechargeIv = rechargeIv;
    this.rechargeState = rechargeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepViewRedPackRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewRedPackRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not parent, is returned and bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_view_red_pack_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewRedPackRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child sets id and breaks out to the throw; finding all five reaches the return,
    // so the throw runs only on a miss. With recharge_iv absent, for example, id is
    // R.id.recharge_iv and the message ends with its resource name.
    missingId: {
      ChargeImageView chargeIv = rootView.findViewById(R.id.charge_iv);
      if (chargeIv == null) {
        id = R.id.charge_iv;
        break missingId;
      }
      ImageView guideIv = rootView.findViewById(R.id.guide_iv);
      if (guideIv == null) {
        id = R.id.guide_iv;
        break missingId;
      }
      TextView rechargeCount = rootView.findViewById(R.id.recharge_count);
      if (rechargeCount == null) {
        id = R.id.recharge_count;
        break missingId;
      }
      ImageView rechargeIv = rootView.findViewById(R.id.recharge_iv);
      if (rechargeIv == null) {
        id = R.id.recharge_iv;
        break missingId;
      }
      TextView rechargeState = rootView.findViewById(R.id.recharge_state);
      if (rechargeState == null) {
        id = R.id.recharge_state;
        break missingId;
      }

      return new CommonSdkStepViewRedPackRechargeBinding((ConstraintLayout) rootView, chargeIv,
          guideIv, rechargeCount, rechargeIv, rechargeState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
