/*
 * Wraps the views of the traffic_activity_enjoy_health layout in one object, so callers reach each
 * view through a typed final field instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each required view id in a fixed order and calls the
 * private constructor only once all of them are found. The first absent id aborts with a
 * NullPointerException that names that resource. The resulting object only holds references and
 * does no further work.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Instances exist only through bind, because the constructor is private; getRoot hands back the
 * same root view that bind received.
 */
public final class TrafficActivityEnjoyHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind casts
   * the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final TextView boTitle;

  @NonNull
  public final RoundEditText cName;

  @NonNull
  public final TextView cTv;

  @NonNull
  public final RoundEditText carName;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final RoundEditText fatName;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundEditText foodName;

  @NonNull
  public final TextView foodTv;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view affects several at once; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group goneGroup;

  @NonNull
  public final Group invisibleGroup;

  @NonNull
  public final RoundEditText numberName;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RoundEditText proteinName;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final RoundEditText unitName;

  @NonNull
  public final TextView unitTv;

  /**
   * Every argument comes from a successful lookup in bind, so no field is null once construction
   * ends, and the final fields keep pointing at the same views for the object's life.
   */
  private TrafficActivityEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView back, @NonNull RoundConstraintLayout boLayout,
      @NonNull TextView boTitle, @NonNull RoundEditText cName, @NonNull TextView cTv,
      @NonNull RoundEditText carName, @NonNull TextView carTv, @NonNull RoundEditText fatName,
      @NonNull TextView fatTv, @NonNull RoundTextView finish, @NonNull RoundEditText foodName,
      @NonNull TextView foodTv, @NonNull Group goneGroup, @NonNull Group invisibleGroup,
      @NonNull RoundEditText numberName, @NonNull TextView numberTv,
      @NonNull RoundEditText proteinName, @NonNull TextView proteinTv, @NonNull TextView title,
      @NonNull ImageView topIv, @NonNull RoundConstraintLayout topLayout,
      @NonNull RoundEditText unitName, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.boLayout = boLayout;
    this.boTitle = boTitle;
    this.cName = cName;
    this.cTv = cTv;
    this.carName = carName;
    this.carTv = carTv;
    this.fatName = fatName;
    this.fatTv = fatTv;
    this.finish = finish;
    this.foodName = foodName;
    this.foodTv = foodTv;
    this.goneGroup = goneGroup;
    this.invisibleGroup = invisibleGroup;
    this.numberName = numberName;
    this.numberTv = numberTv;
    this.proteinName = proteinName;
    this.proteinTv = proteinTv;
    this.title = title;
    this.topIv = topIv;
    this.topLayout = topLayout;
    this.unitName = unitName;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, so it is the view to hand to setContentView or to add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no layout parameters from a
    // container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater.inflate returns the parent
    // rather than the inflated root when it attaches, and bind needs the inflated root; passing
    // the parent still lets it produce the root's layout parameters.
    View root = inflater.inflate(R.layout.traffic_activity_enjoy_health, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here; the
    // add happens before bind, so a missing view throws with the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails the block is left by break, and
    // this value then names exactly the view that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below without
    // nested ifs or a flag; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.arrow;
      // findViewById searches the root and its descendants, so a view with this id nested deeper
      // in the hierarchy still matches.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.bo_title;
      TextView boTitle = rootView.findViewById(id);
      if (boTitle == null) {
        break missingId;
      }

      id = R.id.c_name;
      RoundEditText cName = rootView.findViewById(id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView cTv = rootView.findViewById(id);
      if (cTv == null) {
        break missingId;
      }

      id = R.id.car_name;
      RoundEditText carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTv = rootView.findViewById(id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.fat_name;
      RoundEditText fatName = rootView.findViewById(id);
      if (fatName == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.food_name;
      RoundEditText foodName = rootView.findViewById(id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = rootView.findViewById(id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.gone_group;
      // Groups are looked up like ordinary views because a Group is itself a child view of the
      // ConstraintLayout; if the layout drops this Group, bind fails like it does for any other
      // missing view.
      Group goneGroup = rootView.findViewById(id);
      if (goneGroup == null) {
        break missingId;
      }

      id = R.id.invisible_group;
      Group invisibleGroup = rootView.findViewById(id);
      if (invisibleGroup == null) {
        break missingId;
      }

      id = R.id.number_name;
      RoundEditText numberName = rootView.findViewById(id);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.protein_name;
      RoundEditText proteinName = rootView.findViewById(id);
      if (proteinName == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unit_name;
      RoundEditText unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new TrafficActivityEnjoyHealthBinding((ConstraintLayout) rootView, arrow, back,
          boLayout, boTitle, cName, cTv, carName, carTv, fatName, fatTv, finish, foodName, foodTv,
          goneGroup, invisibleGroup, numberName, numberTv, proteinName, proteinTv, title, topIv,
          topLayout, unitName, unitTv);
    }
    // Reached only after a break, with id set to the failed lookup; getResourceName turns it into
    // the package:type/entry form, so a missing arrow view yields a name ending in id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringCipher.encrypt returns, followed by the resource name, so the
    // name of the missing view ends the message.
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
