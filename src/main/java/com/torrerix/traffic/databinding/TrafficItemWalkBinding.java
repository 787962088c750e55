/*
 * Binds the traffic_item_walk layout, rooted at a QMUIConstraintLayout, to seven typed child
 * views. They are five RoundTextViews for calorie, circle, step, total height and total mile, a
 * close ImageView and a date TextView. inflate builds the tree and calls bind, which resolves
 * every child before constructing the binding, so a returned instance never holds a null field.
 * The constructor is private, so only bind creates instances.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficItemWalkBinding implements ViewBinding {
  /**
   * Typed as QMUIConstraintLayout, and getRoot returns the same type, so callers can use that
   * layout's own methods without a cast.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RoundTextView calorieText;

  @NonNull
  public final RoundTextView circleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView stepText;

  @NonNull
  public final RoundTextView totalHeightText;

  @NonNull
  public final RoundTextView totalMileText;

  /**
   * Parameters come in the same alphabetical-by-id order that bind uses for its lookups. Each
   * itemWalk_* view maps to the field of the same meaning.
   */
  private TrafficItemWalkBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RoundTextView itemWalkCalorie, @NonNull RoundTextView itemWalkCircle,
      @NonNull ImageView itemWalkClose, @NonNull TextView itemWalkDate,
      @NonNull RoundTextView itemWalkStep, @NonNull RoundTextView itemWalkTotalHeight,
      @NonNull RoundTextView itemWalkTotalMile) {
    this.rootView = rootView;
    this.calorieText = itemWalkCalorie;
    this.circleText = itemWalkCircle;
    this.closeImage = itemWalkClose;
    this.dateText = itemWalkDate;
    this.stepText = itemWalkStep;
    this.totalHeightText = itemWalkTotalHeight;
    this.totalMileText = itemWalkTotalMile;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation compute layout params for the root, while false keeps the
    // inflater from attaching. The explicit addView then carries out attachToParent.
    View root = inflater.inflate(R.layout.traffic_item_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemWalkBinding bind(@NonNull View rootView) {
    int id;
    // Example: if itemWalk_date is absent, the calorie, circle and close lookups succeed. id is
    // then set to itemWalk_date, findViewById returns null, and control breaks to the throw with
    // that id.
    missingId: {
      id = R.id.itemWalk_calorie;
      RoundTextView itemWalkCalorie = rootView.findViewById(id);
      if (itemWalkCalorie == null) {
        break missingId;
      }

      id = R.id.itemWalk_circle;
      RoundTextView itemWalkCircle = rootView.findViewById(id);
      if (itemWalkCircle == null) {
        break missingId;
      }

      id = R.id.itemWalk_close;
      ImageView itemWalkClose = rootView.findViewById(id);
      if (itemWalkClose == null) {
        break missingId;
      }

      id = R.id.itemWalk_date;
      TextView itemWalkDate = rootView.findViewById(id);
      if (itemWalkDate == null) {
        break missingId;
      }

      id = R.id.itemWalk_step;
      RoundTextView itemWalkStep = rootView.findViewById(id);
      if (itemWalkStep == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalHeight;
      RoundTextView itemWalkTotalHeight = rootView.findViewById(id);
      if (itemWalkTotalHeight == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalMile;
      RoundTextView itemWalkTotalMile = rootView.findViewById(id);
      if (itemWalkTotalMile == null) {
        break missingId;
      }

      return new TrafficItemWalkBinding((QMUIConstraintLayout) rootView, itemWalkCalorie,
          itemWalkCircle, itemWalkClose, itemWalkDate, itemWalkStep, itemWalkTotalHeight,
          itemWalkTotalMile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
