/*
 * Binds the two RoundImageView children of the traffic_fragment_driver_otf layout, ids iv1 and
 * iv2, to the fields firstImage and secondImage. inflate builds the tree and hands its root to
 * bind. bind finds both views before calling the private constructor.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverOtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView firstImage;

  @NonNull
  public final RoundImageView secondImage;

  /**
   * iv1 is stored as firstImage and iv2 as secondImage; swapping the arguments would swap which
   * view each field refers to.
   */
  private TrafficFragmentDriverOtfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv1, @NonNull RoundImageView iv2) {
    this.rootView = rootView;
    this.firstImage = iv1;
    this.secondImage = iv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root. The attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_otf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOtfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a ConstraintLayout root.
      return new TrafficFragmentDriverOtfBinding((ConstraintLayout) rootView, iv1, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing id by appending its resource name to the result of StringCipher.encrypt.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
