/*
 * Binds the traffic_activity_enjoy_health_view layout's back image, title text and single
 * EnjoyHealthView to typed fields. The inflate overloads inflate the layout detached and hand its
 * root to bind. bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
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

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthView;

import unnamed.StringCipher;

public final class TrafficActivityEnjoyHealthViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the project's own EnjoyHealthView, so the layout must declare that class or a
   * subclass under this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EnjoyHealthView enjoyHealthView;

  @NonNull
  public final TextView title;

  private TrafficActivityEnjoyHealthViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EnjoyHealthView enjoyHealthView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.enjoyHealthView = enjoyHealthView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind requires; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.traffic_activity_enjoy_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.enjoy_health_view;
      EnjoyHealthView enjoyHealthView = rootView.findViewById(id);
      if (enjoyHealthView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TrafficActivityEnjoyHealthViewBinding((ConstraintLayout) rootView, back,
          enjoyHealthView, title);
    }
    // id still holds the lookup that failed, so the exception names that view rather than an
    // earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
