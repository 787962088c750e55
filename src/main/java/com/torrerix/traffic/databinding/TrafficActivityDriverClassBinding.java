/*
 * Binds the driver-class activity layout to typed fields without data binding. inflate builds the
 * view tree and passes the root to bind, which looks up the navigation host container by id and
 * wraps both in an immutable holder. The root view fills both rootView and main, so the layout's
 * root must be a ConstraintLayout or the casts in bind throw.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityDriverClassBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView driverClassNavHostFragment;

  @NonNull
  public final ConstraintLayout main;

  private TrafficActivityDriverClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView driverClassNavHostFragment,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.driverClassNavHostFragment = driverClassNavHostFragment;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.traffic_activity_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.driver_class_nav_host_fragment;
      FragmentContainerView driverClassNavHostFragment = rootView.findViewById(id);
      if (driverClassNavHostFragment == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new TrafficActivityDriverClassBinding((ConstraintLayout) rootView,
          driverClassNavHostFragment, main);
    }
    // Reached only when the container lookup fails; the thrown message ends with the full resource
    // name of the missing id, so the faulty layout can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
