/*
 * Binds the traffic_view_enjoy_health_progress layout: a ConstraintLayout root holding three
 * TextViews and a HorizontalProgressView. inflate passes the new root to bind, which checks the
 * four ids in declaration order. It throws NullPointerException naming the first id that is
 * missing.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final TextView consumeTv;

  /**
   * R.id.progress is one constant shared with the other bindings, which map it to a
   * CircleProgressView. In this layout the view must be a HorizontalProgressView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView title;

  private TrafficViewEnjoyHealthProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumeTotal, @NonNull TextView consumeTv,
      @NonNull HorizontalProgressView progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.consumeTotal = consumeTotal;
    this.consumeTv = consumeTv;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from the layout_ attributes of its XML
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the view returned is the layout's own
    // root, which bind expects.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each null lookup exits with id set to that view's id, so only the first missing view is
    // reported. A tree missing both progress and title reports progress.
    missingId: {
      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TrafficViewEnjoyHealthProgressBinding((ConstraintLayout) rootView, consumeTotal,
          consumeTv, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, which tells which id the layout
    // lacks.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
