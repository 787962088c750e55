/*
 * Wraps the sixteen child views of the traffic_view_step_count_record layout, whose root is a
 * RoundConstraintLayout, in one immutable holder. The inflate overloads create the tree and pass
 * its root to bind. bind finds each child by id in a fixed order and builds the holder only once
 * every lookup succeeds, so callers never see a partly filled binding. Several fields are named
 * differently from their ids, so a layout change must keep the ids listed in bind, not the field
 * names.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.GridProgressView;
import com.torrerix.traffic.view.StepCountItemProgressView;

import unnamed.StringCipher;

public final class TrafficViewStepCountRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final GridProgressView gridProgress;

  @NonNull
  public final StepCountItemProgressView carProgress;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final StepCountItemProgressView mileProgress;

  @NonNull
  public final TextView month;

  @NonNull
  public final RoundTextView monthSelect;

  @NonNull
  public final RoundTextView permission;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RoundTextView setTarget;

  @NonNull
  public final StepCountItemProgressView stepProgress;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView today;

  @NonNull
  public final RoundTextView todaySelect;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, which passes each argument after a non-null check, so every field is
   * non-null once the holder is built.
   */
  private TrafficViewStepCountRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull GridProgressView gridProgress,
      @NonNull StepCountItemProgressView carProgress, @NonNull TextView history,
      @NonNull LinearLayout layout, @NonNull StepCountItemProgressView mileProgress,
      @NonNull TextView month, @NonNull RoundTextView monthSelect,
      @NonNull RoundTextView permission, @NonNull CircleProgressView progress,
      @NonNull RoundTextView setTarget, @NonNull StepCountItemProgressView stepProgress,
      @NonNull TextView stepCount, @NonNull TextView stepText, @NonNull TextView today,
      @NonNull RoundTextView todaySelect, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.gridProgress = gridProgress;
    this.carProgress = carProgress;
    this.history = history;
    this.layout = layout;
    this.mileProgress = mileProgress;
    this.month = month;
    this.monthSelect = monthSelect;
    this.permission = permission;
    this.progress = progress;
    this.setTarget = setTarget;
    this.stepProgress = stepProgress;
    this.stepCount = stepCount;
    this.stepText = stepText;
    this.today = today;
    this.todaySelect = todaySelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than the parent and bind
    // always gets the layout's own root; attachment then follows by hand. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.traffic_view_step_count_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      // This GridProgressView is looked up under the id border, so the layout must give it that id
      // for the binding to succeed.
      id = R.id.border;
      GridProgressView gridProgress = rootView.findViewById(id);
      if (gridProgress == null) {
        break missingId;
      }

      // Field and id names differ here and below: carProgress uses car, mileProgress uses mile,
      // stepProgress uses step and stepText uses step_tv.
      id = R.id.car;
      StepCountItemProgressView carProgress = rootView.findViewById(id);
      if (carProgress == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mile;
      StepCountItemProgressView mileProgress = rootView.findViewById(id);
      if (mileProgress == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_select;
      RoundTextView monthSelect = rootView.findViewById(id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.permission;
      RoundTextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.set_target;
      RoundTextView setTarget = rootView.findViewById(id);
      if (setTarget == null) {
        break missingId;
      }

      id = R.id.step;
      StepCountItemProgressView stepProgress = rootView.findViewById(id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_select;
      RoundTextView todaySelect = rootView.findViewById(id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RoundConstraintLayout, else
      // ClassCastException is thrown.
      return new TrafficViewStepCountRecordBinding((RoundConstraintLayout) rootView, gridProgress,
          carProgress, history, layout, mileProgress, month, monthSelect, permission, progress,
          setTarget, stepProgress, stepCount, stepText, today, todaySelect, viewPager);
    }
    // Only the first missing id is reported. If border and car resolve but history does not, id is
    // R.id.history and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
