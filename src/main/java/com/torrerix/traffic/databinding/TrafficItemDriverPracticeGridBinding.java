/*
 * Wraps the driver practice grid item in a typed holder. inflate builds the tree from the layout
 * resource, and bind keeps the root together with its title TextView. The root serves twice, as
 * the holder's root and as gridRoot, so both fields refer to the same view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemDriverPracticeGridBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout gridRoot;

  @NonNull
  public final TextView tvTitle;

  private TrafficItemDriverPracticeGridBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout gridRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridRoot = gridRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_driver_practice_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a RoundConstraintLayout fails with
   * ClassCastException before the title is checked.
   */
  @NonNull
  public static TrafficItemDriverPracticeGridBinding bind(@NonNull View rootView) {
    // The root view itself is the grid root.
    RoundConstraintLayout gridRoot = (RoundConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTitle;
      // Only the title is looked up, so a missing title is the only case that can reach the throw
      // below.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrafficItemDriverPracticeGridBinding((RoundConstraintLayout) rootView, gridRoot,
          tvTitle);
    }
    // The message ends with the full resource name of the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
