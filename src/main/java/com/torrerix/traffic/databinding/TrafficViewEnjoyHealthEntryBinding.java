/*
 * Binds the traffic_view_enjoy_health_entry layout the same way as the larger enjoy-health
 * binding. inflate builds the tree, and bind looks up ten children by id in order. The first
 * missing child stops the lookup with a NullPointerException whose message ends in its resource
 * name. Several ids, such as back and c_progress, also appear in the other layout, but each
 * binding searches only under its own root.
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
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView here, while the other binding maps the same R.id.back to an ImageView.
   * findViewById's generic result is cast at the assignment in bind, so a view of a different type
   * fails there with ClassCastException.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final EnjoyHealthProgressView cProgress;

  @NonNull
  public final RoundConstraintLayout consumeTopLayout;

  @NonNull
  public final TextView consumeTopTv;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  @NonNull
  public final TextView limitToday;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final ImageView up;

  private TrafficViewEnjoyHealthEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull EnjoyHealthProgressView cProgress,
      @NonNull RoundConstraintLayout consumeTopLayout, @NonNull TextView consumeTopTv,
      @NonNull TextView consumeTotal, @NonNull EnjoyHealthProgressView fatProgress,
      @NonNull TextView limitToday, @NonNull CircleProgressView progress,
      @NonNull EnjoyHealthProgressView proteinProgress, @NonNull ImageView up) {
    this.rootView = rootView;
    this.back = back;
    this.cProgress = cProgress;
    this.consumeTopLayout = consumeTopLayout;
    this.consumeTopTv = consumeTopTv;
    this.consumeTotal = consumeTotal;
    this.fatProgress = fatProgress;
    this.limitToday = limitToday;
    this.progress = progress;
    this.proteinProgress = proteinProgress;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as in the other bindings: passing true for attachToParent requires a non-null
   * parent, and the root is added before bind runs.
   */
  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams from that parent,
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Leaving the block early keeps the id of the first view not found. For a tree that lacks both
    // limit_today and up, id holds R.id.limit_today, because up is never searched.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c_progress;
      EnjoyHealthProgressView cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.consume_top_layout;
      RoundConstraintLayout consumeTopLayout = rootView.findViewById(id);
      if (consumeTopLayout == null) {
        break missingId;
      }

      id = R.id.consume_top_tv;
      TextView consumeTopTv = rootView.findViewById(id);
      if (consumeTopTv == null) {
        break missingId;
      }

      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.fat_progress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.limit_today;
      TextView limitToday = rootView.findViewById(id);
      if (limitToday == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protein_progress;
      EnjoyHealthProgressView proteinProgress = rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new TrafficViewEnjoyHealthEntryBinding((ConstraintLayout) rootView, back, cProgress,
          consumeTopLayout, consumeTopTv, consumeTotal, fatProgress, limitToday, progress,
          proteinProgress, up);
    }
    // getResourceName turns the kept int id back into its "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
