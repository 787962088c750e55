/*
 * Binds a small layout with a ConstraintLayout root to its two children, a RecyclerView and a
 * LinearLayout, by inflating the tree and then binding it. bind looks up both ids in order and
 * either builds the binding or throws with the name of the missing one.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewStepCountCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout week;

  private TrafficViewStepCountCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.traffic_view_step_count_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for the cast to succeed.
      return new TrafficViewStepCountCalendarBinding((ConstraintLayout) rootView, recycler, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If recycler is present but week is not, id holds R.id.week, and its resource name ends the
    // message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
