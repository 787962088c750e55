/*
 * Wraps the enjoy-health list item layout in a typed holder for two RoundTextViews under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind. bind finds itemCircle, then itemTv, by id and returns a holder only if both exist.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemEnjoyHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView itemCircle;

  @NonNull
  public final RoundTextView itemTv;

  private TrafficItemEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCircle, @NonNull RoundTextView itemTv) {
    this.rootView = rootView;
    this.itemCircle = itemCircle;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-supplied layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_enjoy_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The labeled block lets one throw serve both lookups: a break skips the return and leaves id
    // set to the view that was not found.
    missingId: {
      id = R.id.item_circle;
      RoundTextView itemCircle = (RoundTextView) rootView.findViewById(id);
      if (itemCircle == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTv = (RoundTextView) rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TrafficItemEnjoyHealthBinding((ConstraintLayout) rootView, itemCircle, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
