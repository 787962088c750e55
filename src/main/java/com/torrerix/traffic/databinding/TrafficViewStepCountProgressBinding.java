/*
 * Wraps the views of the traffic_view_step_count_progress layout in one immutable holder. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up the icon, number,
 * progress and unit children by id and passes them, with the root, to the private constructor. A
 * caller that already holds an inflated tree can call bind directly.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView unit;

  private TrafficViewStepCountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView number, @NonNull CircleProgressView progress,
      @NonNull TextView unit) {
    this.root = rootView;
    this.icon = icon;
    this.number = number;
    this.progress = progress;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, which bind needs;
    // inflating with attach set to true would return the parent instead. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.traffic_view_step_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new TrafficViewStepCountProgressBinding((ConstraintLayout) rootView, icon, number,
          progress, unit);
    }
    // Checks run in order, so only the first missing view is reported. For example, with icon
    // found and number absent, id holds R.id.number and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
