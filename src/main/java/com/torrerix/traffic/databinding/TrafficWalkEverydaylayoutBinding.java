/*
 * Binds the traffic_walk_everydaylayout layout, whose root is a plain FrameLayout, giving typed
 * access to sixteen looked-up views including a WalkRoundView. Both inflate methods delegate to
 * bind, and bind builds an instance only when every expected id is present; otherwise it throws a
 * NullPointerException ending in the missing id's resource name. The root is exposed both through
 * getRoot and through the frameLayout field, and here the first lookup happens before the root is
 * cast.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.WalkRoundView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficWalkEverydaylayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id rather than taken from the root.
   */
  @NonNull
  public final RoundConstraintLayout bbgg;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLayers;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final WalkRoundView roundCircle;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView statement;

  @NonNull
  public final RoundTextView target;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvLayersValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Private; bind is the only caller, after all sixteen lookups succeed.
   */
  private TrafficWalkEverydaylayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bbgg, @NonNull FrameLayout frameLayout,
      @NonNull ImageView image, @NonNull ImageView ivCalorie, @NonNull ImageView ivDistance,
      @NonNull ImageView ivLayers, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout permission, @NonNull WalkRoundView roundCircle,
      @NonNull RoundTextView start, @NonNull TextView statement, @NonNull RoundTextView target,
      @NonNull TextView text, @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvLayersValue, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.bbgg = bbgg;
    this.frameLayout = frameLayout;
    this.image = image;
    this.ivCalorie = ivCalorie;
    this.ivDistance = ivDistance;
    this.ivLayers = ivLayers;
    this.ivTime = ivTime;
    this.permission = permission;
    this.roundCircle = roundCircle;
    this.start = start;
    this.statement = statement;
    this.target = target;
    this.text = text;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvLayersValue = tvLayersValue;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * Returns the FrameLayout root, which frameLayout also references.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. addView runs before bind, so a missing id
   * still throws after the root has already been added to parent.
   */
  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_walk_everydaylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because bbgg is looked up before the root cast, a tree missing bbgg reports bbgg even if
      // its root is not a FrameLayout.
      id = R.id.bbgg;
      RoundConstraintLayout bbgg = (RoundConstraintLayout) rootView.findViewById(id);
      if (bbgg == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException here, after bbgg is found
      // and before any other id is searched.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCalorie;
      ImageView ivCalorie = (ImageView) rootView.findViewById(id);
      if (ivCalorie == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = (ImageView) rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLayers;
      ImageView ivLayers = (ImageView) rootView.findViewById(id);
      if (ivLayers == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.permission;
      ConstraintLayout permission = (ConstraintLayout) rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      // The resource id round_circle maps to the field roundCircle; a failure here reports
      // round_circle.
      id = R.id.round_circle;
      WalkRoundView roundCircle = (WalkRoundView) rootView.findViewById(id);
      if (roundCircle == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = (RoundTextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.target;
      RoundTextView target = (RoundTextView) rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      // R.id.text is also used by the item layout, but findViewById searches only this rootView's
      // tree, so a view from another layout is never picked up.
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCalorieValue;
      TextView tvCalorieValue = (TextView) rootView.findViewById(id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = (TextView) rootView.findViewById(id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvLayersValue;
      TextView tvLayersValue = (TextView) rootView.findViewById(id);
      if (tvLayersValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = (TextView) rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as two of the ImageViews, would compile but bind the wrong views.
      return new TrafficWalkEverydaylayoutBinding((FrameLayout) rootView, bbgg, frameLayout, image,
          ivCalorie, ivDistance, ivLayers, ivTime, permission, roundCircle, start, statement,
          target, text, tvCalorieValue, tvDistanceValue, tvLayersValue, tvTimeValue);
    }
    // id still holds the failed lookup's id, so the message names, for example, the permission id
    // when permission is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing resource name is appended after the StringCipher.encrypt result, so it ends the
    // message.
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
