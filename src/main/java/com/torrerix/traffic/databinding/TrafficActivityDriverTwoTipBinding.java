/*
 * Wraps the view tree inflated from the traffic_activity_driver_two_tip layout and exposes its
 * root ConstraintLayout plus four child views as typed final fields. Both inflate overloads end in
 * bind, and callers may also call bind directly on an existing view. bind looks up each child by
 * id and either builds the instance or throws with the resource name of the first id it could not
 * find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityDriverTwoTipBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, which is cast to ConstraintLayout, so the layout's root
   * must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private TrafficActivityDriverTwoTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llViewContainer, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.back = back;
    this.llViewContainer = llViewContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and
    // attaching is done by hand below so the inflated root, not the parent, reaches bind;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.traffic_activity_driver_two_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    // Ids are checked in the order back, llViewContainer, title, toolbar, so when several are
    // absent the error names only the earliest.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llViewContainer;
      LinearLayout llViewContainer = rootView.findViewById(id);
      if (llViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new TrafficActivityDriverTwoTipBinding((ConstraintLayout) rootView, back,
          llViewContainer, title, toolbar);
    }
    // The message is the prefix from StringCipher.encrypt followed by the full resource name, e.g.
    // a layout lacking title gives a name ending in ":id/title"; callers must catch
    // NullPointerException, not a resources exception.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
