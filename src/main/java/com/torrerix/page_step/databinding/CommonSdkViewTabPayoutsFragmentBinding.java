/*
 * Holds seven child views of the common_sdk_view_tab_payouts_fragment layout, among them a
 * RedPacketFlyView with id flyView, a RoundConstraintLayout with id layout, and the RoundTextView
 * crash_out. inflate builds the tree and calls bind, which checks the children in field order,
 * keeps them in public final fields and throws on the first that is missing.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkViewTabPayoutsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addTips;

  @NonNull
  public final RoundTextView crashOut;

  @NonNull
  public final ImageView customer;

  /**
   * Typed as RedPacketFlyView, so the flyView element must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView redPackIv;

  private CommonSdkViewTabPayoutsFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addTips, @NonNull RoundTextView crashOut, @NonNull ImageView customer,
      @NonNull RedPacketFlyView flyView, @NonNull RoundConstraintLayout layout,
      @NonNull TextView money, @NonNull ImageView redPackIv) {
    this.root = root;
    this.addTips = addTips;
    this.crashOut = crashOut;
    this.customer = customer;
    this.flyView = flyView;
    this.layout = layout;
    this.money = money;
    this.redPackIv = redPackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root so bind can cast it; parent, when given, only
    // supplies layout params unless attachToParent adds the root to it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_sdk_view_tab_payouts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run add_tips, crash_out, customer, flyView, layout, money, redPack_iv; with both
    // money and redPack_iv missing, the break at money fires first and only money is reported.
    missingId: {
      TextView addTips = rootView.findViewById(R.id.add_tips);
      if (addTips == null) {
        id = R.id.add_tips;
        break missingId;
      }
      RoundTextView crashOut = rootView.findViewById(R.id.crash_out);
      if (crashOut == null) {
        id = R.id.crash_out;
        break missingId;
      }
      ImageView customer = rootView.findViewById(R.id.customer);
      if (customer == null) {
        id = R.id.customer;
        break missingId;
      }
      RedPacketFlyView flyView = rootView.findViewById(R.id.flyView);
      if (flyView == null) {
        id = R.id.flyView;
        break missingId;
      }
      RoundConstraintLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        id = R.id.money;
        break missingId;
      }
      ImageView redPackIv = rootView.findViewById(R.id.redPack_iv);
      if (redPackIv == null) {
        id = R.id.redPack_iv;
        break missingId;
      }

      return new CommonSdkViewTabPayoutsFragmentBinding((ConstraintLayout) rootView, addTips,
          crashOut, customer, flyView, layout, money, redPackIv);
    }
    // Reached only after a break; the message ends with the missing id's package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
