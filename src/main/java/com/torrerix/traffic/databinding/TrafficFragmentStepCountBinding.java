/*
 * Wraps the step-count fragment layout in a typed holder for its date view and grid progress view.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up both
 * children by id in order and returns a holder only when both are found. The root must be a
 * ConstraintLayout, since bind casts it.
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
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringCipher;

public final class TrafficFragmentStepCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView progressView;

  private TrafficFragmentStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepCountDateView dateView, @NonNull StepCountGridProgressView progressView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_fragment_step_count, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. If the
    // date view is missing, the progress view is never looked up.
    missingId: {
      id = R.id.date_view;
      StepCountDateView dateView = (StepCountDateView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      StepCountGridProgressView progressView = (StepCountGridProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      return new TrafficFragmentStepCountBinding((ConstraintLayout) rootView, dateView,
          progressView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
