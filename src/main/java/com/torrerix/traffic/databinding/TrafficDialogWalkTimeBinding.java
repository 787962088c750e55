/*
 * Binds the traffic_dialog_walk_time layout, a ConstraintLayout root with eight required children.
 * These are a plain border view, a close icon, a RoundImageView, save and stop controls, and three
 * RoundTextView items. Inflation always ends in bind, which walks the ids in a fixed order, stops
 * at the first one not found and throws, and otherwise builds the binding.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogWalkTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dialogWalkBorder;

  @NonNull
  public final ImageView dialogWalkClose;

  @NonNull
  public final RoundImageView dialogWalkIv;

  @NonNull
  public final RoundTextView dialogWalkSave;

  @NonNull
  public final TextView dialogWalkStop;

  @NonNull
  public final RoundTextView itemWalkCalorie;

  @NonNull
  public final RoundTextView itemWalkTime;

  @NonNull
  public final RoundTextView itemWalkTotalHeight;

  private TrafficDialogWalkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogWalkBorder, @NonNull ImageView dialogWalkClose,
      @NonNull RoundImageView dialogWalkIv, @NonNull RoundTextView dialogWalkSave,
      @NonNull TextView dialogWalkStop, @NonNull RoundTextView itemWalkCalorie,
      @NonNull RoundTextView itemWalkTime, @NonNull RoundTextView itemWalkTotalHeight) {
    this.rootView = rootView;
    this.dialogWalkBorder = dialogWalkBorder;
    this.dialogWalkClose = dialogWalkClose;
    this.dialogWalkIv = dialogWalkIv;
    this.dialogWalkSave = dialogWalkSave;
    this.dialogWalkStop = dialogWalkStop;
    this.itemWalkCalorie = itemWalkCalorie;
    this.itemWalkTime = itemWalkTime;
    this.itemWalkTotalHeight = itemWalkTotalHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root; a non-null
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.traffic_dialog_walk_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialogWalk_border;
      // Because the target type is View, this check fails only when no view has the id, never
      // because of the view's class.
      View dialogWalkBorder = rootView.findViewById(id);
      if (dialogWalkBorder == null) {
        break missingId;
      }

      id = R.id.dialogWalk_close;
      ImageView dialogWalkClose = rootView.findViewById(id);
      if (dialogWalkClose == null) {
        break missingId;
      }

      id = R.id.dialogWalk_iv;
      // A view with this id that is not a RoundImageView makes the assignment throw a
      // ClassCastException.
      RoundImageView dialogWalkIv = rootView.findViewById(id);
      if (dialogWalkIv == null) {
        break missingId;
      }

      id = R.id.dialogWalk_save;
      RoundTextView dialogWalkSave = rootView.findViewById(id);
      if (dialogWalkSave == null) {
        break missingId;
      }

      id = R.id.dialogWalk_stop;
      TextView dialogWalkStop = rootView.findViewById(id);
      if (dialogWalkStop == null) {
        break missingId;
      }

      id = R.id.itemWalk_calorie;
      RoundTextView itemWalkCalorie = rootView.findViewById(id);
      if (itemWalkCalorie == null) {
        break missingId;
      }

      id = R.id.itemWalk_time;
      RoundTextView itemWalkTime = rootView.findViewById(id);
      if (itemWalkTime == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalHeight;
      RoundTextView itemWalkTotalHeight = rootView.findViewById(id);
      if (itemWalkTotalHeight == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast requires a ConstraintLayout root.
      return new TrafficDialogWalkTimeBinding((ConstraintLayout) rootView, dialogWalkBorder,
          dialogWalkClose, dialogWalkIv, dialogWalkSave, dialogWalkStop, itemWalkCalorie,
          itemWalkTime, itemWalkTotalHeight);
    }
    // id holds the failed lookup. For example, if the first six children are found but
    // itemWalk_time is missing, the message ends with a name of the form package:id/itemWalk_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
