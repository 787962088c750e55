/*
 * Gives typed access to the eleven child views of a layout rooted in a ConstraintLayout, among
 * them a GraphView and several round image, text and layout views from the component package.
 * Callers either inflate, which creates the tree and optionally adds it to a parent before
 * binding, or call bind on a view tree they already have. bind checks each id in field order and
 * throws a NullPointerException naming the first missing one, so every field of a returned binding
 * is set.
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

import com.torrerix.component.view.GraphView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * 行程记录
 */
public final class TrafficViewRecordRouteBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which keeps the ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg1 and bg2 are both RoundImageView, so the layout must declare them with that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView bg1;

  @NonNull
  public final RoundImageView bg2;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final GraphView recordGraph;

  @NonNull
  public final RoundConstraintLayout recordGraphLayout;

  @NonNull
  public final RoundImageView recordIv;

  @NonNull
  public final TextView recordMile;

  @NonNull
  public final RoundTextView recordRecord;

  @NonNull
  public final RoundConstraintLayout recordRoute;

  @NonNull
  public final TextView recordTotal;

  @NonNull
  public final TextView recordTv;

  /**
   * Assigns each argument to its field as given; it does no null checks of its own and relies on
   * bind having verified every view.
   */
  private TrafficViewRecordRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bg1, @NonNull RoundImageView bg2, @NonNull TextView recordDate,
      @NonNull GraphView recordGraph, @NonNull RoundConstraintLayout recordGraphLayout,
      @NonNull RoundImageView recordIv, @NonNull TextView recordMile,
      @NonNull RoundTextView recordRecord, @NonNull RoundConstraintLayout recordRoute,
      @NonNull TextView recordTotal, @NonNull TextView recordTv) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.recordDate = recordDate;
    this.recordGraph = recordGraph;
    this.recordGraphLayout = recordGraphLayout;
    this.recordIv = recordIv;
    this.recordMile = recordMile;
    this.recordRecord = recordRecord;
    this.recordRoute = recordRoute;
    this.recordTotal = recordTotal;
    this.recordTv = recordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewRecordRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewRecordRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which bind needs; the parent only guides layout parameters.
    View root = inflater.inflate(R.layout.traffic_view_record_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewRecordRouteBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the labeled block below exits to the throw with this
    // still set.
    int id;
    // Each failed check breaks out of this block, which skips the constructor call and reaches the
    // error path.
    missingId: {
      id = R.id.bg1;
      RoundImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.record_graph;
      GraphView recordGraph = rootView.findViewById(id);
      if (recordGraph == null) {
        break missingId;
      }

      id = R.id.record_graph_layout;
      RoundConstraintLayout recordGraphLayout = rootView.findViewById(id);
      if (recordGraphLayout == null) {
        break missingId;
      }

      id = R.id.record_iv;
      RoundImageView recordIv = rootView.findViewById(id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_mile;
      TextView recordMile = rootView.findViewById(id);
      if (recordMile == null) {
        break missingId;
      }

      id = R.id.record_record;
      RoundTextView recordRecord = rootView.findViewById(id);
      if (recordRecord == null) {
        break missingId;
      }

      id = R.id.record_route;
      RoundConstraintLayout recordRoute = rootView.findViewById(id);
      if (recordRoute == null) {
        break missingId;
      }

      id = R.id.record_total;
      TextView recordTotal = rootView.findViewById(id);
      if (recordTotal == null) {
        break missingId;
      }

      // The lookup uses record_Tv with this exact case, so the layout id must match it.
      id = R.id.record_Tv;
      TextView recordTv = rootView.findViewById(id);
      if (recordTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the root to be a ConstraintLayout.
      return new TrafficViewRecordRouteBinding((ConstraintLayout) rootView, bg1, bg2, recordDate,
          recordGraph, recordGraphLayout, recordIv, recordMile, recordRecord, recordRoute,
          recordTotal, recordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, record_mile is missing, the six earlier lookups pass, id still holds
    // R.id.record_mile, and that resource name ends the exception message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
