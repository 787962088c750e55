/*
 * Wraps the traffic_view_step_count_vertical_progress layout: a plain border view, a
 * GridProgressView and seven included sub-layouts, one per day field, each wrapped in its own
 * TrafficIncludeStepCountProgressBinding. inflate builds the tree and defers to bind, which finds
 * each child in order. For each day slot, bind calls the nested binding's bind on the found view
 * before moving to the next id. The result is an immutable holder whose day bindings give access
 * to the included views without further lookups.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.GridProgressView;

import unnamed.StringCipher;

public final class TrafficViewStepCountVerticalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as View because the code only checks that it is present and makes no cast to a narrower
   * widget.
   */
  @NonNull
  public final View border;

  /**
   * day1 through day7 hold nested bindings rather than views, built from the include roots with
   * ids day1 to day7.
   */
  @NonNull
  public final TrafficIncludeStepCountProgressBinding day1;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day2;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day3;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day4;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day5;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day6;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day7;

  @NonNull
  public final GridProgressView gridView;

  private TrafficViewStepCountVerticalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull TrafficIncludeStepCountProgressBinding day1,
      @NonNull TrafficIncludeStepCountProgressBinding day2,
      @NonNull TrafficIncludeStepCountProgressBinding day3,
      @NonNull TrafficIncludeStepCountProgressBinding day4,
      @NonNull TrafficIncludeStepCountProgressBinding day5,
      @NonNull TrafficIncludeStepCountProgressBinding day6,
      @NonNull TrafficIncludeStepCountProgressBinding day7,
      @NonNull GridProgressView gridView) {
    this.root = rootView;
    this.border = border;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, which bind needs. A true
    // attachToParent then adds the root by hand and requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.traffic_view_step_count_vertical_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.day1;
      // The nested bind runs only once the include is found. Any exception it throws propagates
      // out of this method before day2 onward are looked up.
      View day1 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day1Binding;
      if (day1 != null) {
        day1Binding = TrafficIncludeStepCountProgressBinding.bind(day1);
      } else {
        break missingId;
      }

      id = R.id.day2;
      View day2 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day2Binding;
      if (day2 != null) {
        day2Binding = TrafficIncludeStepCountProgressBinding.bind(day2);
      } else {
        break missingId;
      }

      id = R.id.day3;
      View day3 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day3Binding;
      if (day3 != null) {
        day3Binding = TrafficIncludeStepCountProgressBinding.bind(day3);
      } else {
        break missingId;
      }

      id = R.id.day4;
      View day4 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day4Binding;
      if (day4 != null) {
        day4Binding = TrafficIncludeStepCountProgressBinding.bind(day4);
      } else {
        break missingId;
      }

      id = R.id.day5;
      View day5 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day5Binding;
      if (day5 != null) {
        day5Binding = TrafficIncludeStepCountProgressBinding.bind(day5);
      } else {
        break missingId;
      }

      id = R.id.day6;
      View day6 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day6Binding;
      if (day6 != null) {
        day6Binding = TrafficIncludeStepCountProgressBinding.bind(day6);
      } else {
        break missingId;
      }

      id = R.id.day7;
      View day7 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding day7Binding;
      if (day7 != null) {
        day7Binding = TrafficIncludeStepCountProgressBinding.bind(day7);
      } else {
        break missingId;
      }

      // Checked last, after all seven nested bindings have been built.
      id = R.id.grid_view;
      GridProgressView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, else
      // ClassCastException is thrown.
      return new TrafficViewStepCountVerticalProgressBinding((ConstraintLayout) rootView, border,
          day1Binding, day2Binding, day3Binding, day4Binding, day5Binding, day6Binding, day7Binding,
          gridView);
    }
    // Only the first missing id is reported. With border and day1 through day3 found but day4
    // absent, id holds R.id.day4 and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
