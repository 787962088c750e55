/*
 * Holds typed references to the views of the step-count target layout, so screen code can reach
 * them without doing its own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an existing view tree to bind directly. bind
 * looks up the 24 child ids in a fixed order and, if all are found, hands them to the private
 * constructor. The first id that resolves to no view ends the lookup with a NullPointerException
 * naming that id. Every field is final and set once, so a binding always points at the tree it was
 * built from.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityStepCountTargetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and it is the
   * same object bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View border;

  /**
   * The car, miles and step groups share one pattern: add and less RoundTextViews, an EditText
   * count, an icon, a RoundConstraintLayout container and a label TextView. The miles and step
   * groups also have a named border view, while border itself carries no group prefix.
   */
  @NonNull
  public final RoundTextView carAdd;

  @NonNull
  public final EditText carCount;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final RoundConstraintLayout carLayout;

  @NonNull
  public final RoundTextView carLess;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final RoundTextView milesAdd;

  @NonNull
  public final View milesBorder;

  @NonNull
  public final EditText milesCount;

  @NonNull
  public final ImageView milesIcon;

  @NonNull
  public final RoundConstraintLayout milesLayout;

  @NonNull
  public final RoundTextView milesLess;

  @NonNull
  public final TextView milesTv;

  @NonNull
  public final RoundTextView stepAdd;

  @NonNull
  public final View stepBorder;

  @NonNull
  public final EditText stepCount;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final RoundConstraintLayout stepLayout;

  @NonNull
  public final RoundTextView stepLess;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * only stores references and does not touch the views.
   */
  private TrafficActivityStepCountTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View border, @NonNull RoundTextView carAdd,
      @NonNull EditText carCount, @NonNull ImageView carIcon,
      @NonNull RoundConstraintLayout carLayout, @NonNull RoundTextView carLess,
      @NonNull TextView carTv, @NonNull RoundTextView certain, @NonNull RoundTextView milesAdd,
      @NonNull View milesBorder, @NonNull EditText milesCount, @NonNull ImageView milesIcon,
      @NonNull RoundConstraintLayout milesLayout, @NonNull RoundTextView milesLess,
      @NonNull TextView milesTv, @NonNull RoundTextView stepAdd, @NonNull View stepBorder,
      @NonNull EditText stepCount, @NonNull ImageView stepIcon,
      @NonNull RoundConstraintLayout stepLayout, @NonNull RoundTextView stepLess,
      @NonNull TextView stepTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.border = border;
    this.carAdd = carAdd;
    this.carCount = carCount;
    this.carIcon = carIcon;
    this.carLayout = carLayout;
    this.carLess = carLess;
    this.carTv = carTv;
    this.certain = certain;
    this.milesAdd = milesAdd;
    this.milesBorder = milesBorder;
    this.milesCount = milesCount;
    this.milesIcon = milesIcon;
    this.milesLayout = milesLayout;
    this.milesLess = milesLess;
    this.milesTv = milesTv;
    this.stepAdd = stepAdd;
    this.stepBorder = stepBorder;
    this.stepCount = stepCount;
    this.stepIcon = stepIcon;
    this.stepLayout = stepLayout;
    this.stepLess = stepLess;
    this.stepTv = stepTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast, so it is non-null whenever a binding
    // exists.
    return rootView;
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent the inflater builds no layout params for
    // the root, and the root is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is the view bind needs. Passing parent still lets the root get layout params
    // generated from it.
    View root = inflater.inflate(R.layout.traffic_activity_step_count_target, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id still holding the lookup that
    // failed. Example: if car_add is absent, back and border succeed, id equals R.id.car_add at
    // the break, and the exception names that resource.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants, so a matching id on the root
      // itself also counts.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.car_add;
      RoundTextView carAdd = rootView.findViewById(id);
      if (carAdd == null) {
        break missingId;
      }

      id = R.id.car_count;
      EditText carCount = rootView.findViewById(id);
      if (carCount == null) {
        break missingId;
      }

      id = R.id.car_icon;
      ImageView carIcon = rootView.findViewById(id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.car_layout;
      RoundConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_less;
      RoundTextView carLess = rootView.findViewById(id);
      if (carLess == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTv = rootView.findViewById(id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.miles_add;
      RoundTextView milesAdd = rootView.findViewById(id);
      if (milesAdd == null) {
        break missingId;
      }

      id = R.id.miles_border;
      View milesBorder = rootView.findViewById(id);
      if (milesBorder == null) {
        break missingId;
      }

      id = R.id.miles_count;
      EditText milesCount = rootView.findViewById(id);
      if (milesCount == null) {
        break missingId;
      }

      id = R.id.miles_icon;
      ImageView milesIcon = rootView.findViewById(id);
      if (milesIcon == null) {
        break missingId;
      }

      id = R.id.miles_layout;
      RoundConstraintLayout milesLayout = rootView.findViewById(id);
      if (milesLayout == null) {
        break missingId;
      }

      id = R.id.miles_less;
      RoundTextView milesLess = rootView.findViewById(id);
      if (milesLess == null) {
        break missingId;
      }

      id = R.id.miles_tv;
      TextView milesTv = rootView.findViewById(id);
      if (milesTv == null) {
        break missingId;
      }

      id = R.id.step_add;
      RoundTextView stepAdd = rootView.findViewById(id);
      if (stepAdd == null) {
        break missingId;
      }

      id = R.id.step_border;
      View stepBorder = rootView.findViewById(id);
      if (stepBorder == null) {
        break missingId;
      }

      id = R.id.step_count;
      EditText stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIcon = rootView.findViewById(id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_layout;
      RoundConstraintLayout stepLayout = rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_less;
      RoundTextView stepLess = rootView.findViewById(id);
      if (stepLess == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new TrafficActivityStepCountTargetBinding((ConstraintLayout) rootView, back, border,
          carAdd, carCount, carIcon, carLayout, carLess, carTv, certain, milesAdd, milesBorder,
          milesCount, milesIcon, milesLayout, milesLess, milesTv, stepAdd, stepBorder, stepCount,
          stepIcon, stepLayout, stepLess, stepTv, title);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringCipher.encrypt followed by that name. Throwing
    // here means no binding is ever returned with a null field.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
