/*
 * Binds the three DriverPassSubsView children of the traffic_view_driver_pass_sub layout to typed
 * fields, with a RoundLinearLayout as the root. A caller can inflate the layout, which then passes
 * the new view to bind, or it can hand an already inflated view straight to bind. Both paths end
 * in one lookup pass that either returns a complete binding or throws.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.DriverPassSubsView;

import unnamed.StringCipher;

public final class TrafficViewDriverPassSubBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final DriverPassSubsView subView2;

  @NonNull
  public final DriverPassSubsView subView3;

  @NonNull
  public final DriverPassSubsView subView4;

  /**
   * Private, so every instance comes from bind, and bind only reaches this constructor once all
   * three lookups have succeeded.
   */
  private TrafficViewDriverPassSubBinding(@NonNull RoundLinearLayout rootView,
      @NonNull DriverPassSubsView subView2, @NonNull DriverPassSubsView subView3,
      @NonNull DriverPassSubsView subView4) {
    this.rootView = rootView;
    this.subView2 = subView2;
    this.subView3 = subView3;
    this.subView4 = subView4;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the return to the single error path
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.sub2;
      DriverPassSubsView subView2 = rootView.findViewById(id);
      if (subView2 == null) {
        break missingId;
      }

      id = R.id.sub3;
      DriverPassSubsView subView3 = rootView.findViewById(id);
      if (subView3 == null) {
        break missingId;
      }

      id = R.id.sub4;
      DriverPassSubsView subView4 = rootView.findViewById(id);
      if (subView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundLinearLayout; any other root type
      // throws ClassCastException here.
      return new TrafficViewDriverPassSubBinding((RoundLinearLayout) rootView, subView2, subView3,
          subView4);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the absent child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
 .concat(missingId));
  }
}
