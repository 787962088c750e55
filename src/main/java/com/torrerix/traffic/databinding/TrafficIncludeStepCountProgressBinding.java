/*
 * Wraps the step-count progress include in a typed holder for two TextViews and a
 * CircleRectProgressView. inflate builds the tree and passes the root to bind, which finds date,
 * number and progress by id in that order. Any absent view stops the search, and bind throws with
 * that view's resource name rather than returning a partial holder.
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

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.CircleRectProgressView;

import unnamed.StringCipher;

public final class TrafficIncludeStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleRectProgressView progress;

  private TrafficIncludeStepCountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView number, @NonNull CircleRectProgressView progress) {
    this.rootView = rootView;
    this.date = date;
    this.number = number;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, even when a parent is
    // given. With true it would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.traffic_include_step_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Example: if number is missing, id is R.id.number at the break, progress is never looked up,
    // and the message names number.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleRectProgressView progress = (CircleRectProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TrafficIncludeStepCountProgressBinding((ConstraintLayout) rootView, date, number,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
