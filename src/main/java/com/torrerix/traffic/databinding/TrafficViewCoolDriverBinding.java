/*
 * Binds the traffic_view_cool_driver layout, which holds four text views and a ViewPager2, to
 * fields. inflate creates the tree and bind finds each required child by id, returning a holder
 * with the ConstraintLayout root or throwing on the first missing view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewCoolDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields map to ids tvFour, tvOne, tvThree, tvTwo and vpPage, and bind looks them up in that
   * order, not one to four.
   */
  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final ViewPager2 pager;

  private TrafficViewCoolDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fourText, @NonNull TextView oneText, @NonNull TextView threeText,
      @NonNull TextView twoText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.fourText = fourText;
    this.oneText = oneText;
    this.threeText = threeText;
    this.twoText = twoText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewCoolDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCoolDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the call returns the new root for bind; attachToParent true then
    // needs a non-null parent to add it to.
    View root = inflater.inflate(R.layout.traffic_view_cool_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCoolDriverBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first id whose view was not found, for example R.id.tvThree if
    // only that text view is missing.
    missingId: {
      id = R.id.tvFour;
      TextView fourText = (TextView) rootView.findViewById(id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView oneText = (TextView) rootView.findViewById(id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView threeText = (TextView) rootView.findViewById(id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView twoText = (TextView) rootView.findViewById(id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.vpPage;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws.
      return new TrafficViewCoolDriverBinding((ConstraintLayout) rootView, fourText, oneText,
          threeText, twoText, pager);
    }
    // The resource name of the missing id, such as package:id/vpPage, forms the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
