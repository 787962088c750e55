/*
 * Wraps a layout whose root is a RoundConstraintLayout and exposes five of its child views as
 * public final fields, so callers reach them without their own lookups. Both inflate overloads end
 * in bind, which finds each child by id, checks them in a fixed order and then builds the binding;
 * getRoot hands back the root for attaching or showing. Instances come only from bind, because the
 * constructor is private.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthRecordBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers read it through getRoot.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout consumeItemLayout;

  @NonNull
  public final TextView consumeTotalTv;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topTv;

  private TrafficViewEnjoyHealthRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout consumeItemLayout, @NonNull TextView consumeTotalTv,
      @NonNull TextView consumeTv, @NonNull ImageView topIcon, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.consumeItemLayout = consumeItemLayout;
    this.consumeTotalTv = consumeTotalTv;
    this.consumeTv = consumeTv;
    this.topIcon = topIcon;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can create layout
    // parameters that match that parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_record, parent, false);
    // When this is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after any break it still names the
    // one that was not found.
    int id;
    missingId: {
      id = R.id.consume_item_layout;
      LinearLayout consumeItemLayout = rootView.findViewById(id);
      if (consumeItemLayout == null) {
        break missingId;
      }

      id = R.id.consume_total_tv;
      TextView consumeTotalTv = rootView.findViewById(id);
      if (consumeTotalTv == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RoundConstraintLayout.
      return new TrafficViewEnjoyHealthRecordBinding((RoundConstraintLayout) rootView,
          consumeItemLayout, consumeTotalTv, consumeTv, topIcon, topTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose consume_item_layout is found but consume_total_tv is not: id still holds
    // R.id.consume_total_tv, and its full resource name ends the exception message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
