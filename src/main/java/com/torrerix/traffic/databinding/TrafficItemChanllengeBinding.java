/*
 * Wraps the challenge list item layout in a typed holder whose root is a RoundConstraintLayout.
 * inflate builds the tree and passes the root to bind, which finds the background image, the click
 * image and the RoundImageView by id in that order. A holder is built only when all three are
 * found; otherwise bind throws with the missing view's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemChanllengeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView itemClick;

  @NonNull
  public final RoundImageView itemIv;

  private TrafficItemChanllengeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemBg, @NonNull ImageView itemClick, @NonNull RoundImageView itemIv) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemClick = itemClick;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // The declared return type is the round layout, so callers can use its own methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_chanllenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemChanllengeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so once one view is missing the later
    // ones are never looked up.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBg = (ImageView) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_click;
      ImageView itemClick = (ImageView) rootView.findViewById(id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.item_iv;
      // findViewById matches on id only, so the cast throws ClassCastException if the view with
      // this id is not a RoundImageView.
      RoundImageView itemIv = (RoundImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      return new TrafficItemChanllengeBinding((RoundConstraintLayout) rootView, itemBg, itemClick,
          itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
