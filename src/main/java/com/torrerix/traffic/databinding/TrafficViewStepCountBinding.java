/*
 * Collects the twelve child views of a layout rooted in a RoundConstraintLayout into public final
 * fields; among them are a CircleProgressView and a RoundTextView. Every path to an instance goes
 * through bind. The inflate overloads build the tree and pass its root there, and bind looks each
 * view up in field order before calling the private constructor. A failed lookup stops at the
 * first missing id and throws, so no partly filled binding is returned.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * 步数
 */
public final class TrafficViewStepCountBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot returns it with that type and callers need no
   * cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView stepCountCalorie;

  @NonNull
  public final TextView stepCountCalorieTv;

  @NonNull
  public final TextView stepCountCount;

  @NonNull
  public final TextView stepCountDate;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView stepCountIv;

  @NonNull
  public final TextView stepCountMileTv;

  @NonNull
  public final CircleProgressView stepCountProgress;

  @NonNull
  public final RoundTextView stepCountSetPlan;

  @NonNull
  public final TextView stepCountTarget;

  @NonNull
  public final TextView stepCountTime;

  @NonNull
  public final TextView stepCountTimeTv;

  @NonNull
  public final TextView stepCountTv;

  /**
   * Takes views that bind has already checked for null and stores them unchanged; there is no
   * other constructor.
   */
  private TrafficViewStepCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView stepCountCalorie, @NonNull TextView stepCountCalorieTv,
      @NonNull TextView stepCountCount, @NonNull TextView stepCountDate,
      @NonNull TextView stepCountIv, @NonNull TextView stepCountMileTv,
      @NonNull CircleProgressView stepCountProgress, @NonNull RoundTextView stepCountSetPlan,
      @NonNull TextView stepCountTarget, @NonNull TextView stepCountTime,
      @NonNull TextView stepCountTimeTv, @NonNull TextView stepCountTv) {
    this.rootView = rootView;
    this.stepCountCalorie = stepCountCalorie;
    this.stepCountCalorieTv = stepCountCalorieTv;
    this.stepCountCount = stepCountCount;
    this.stepCountDate = stepCountDate;
    this.stepCountIv = stepCountIv;
    this.stepCountMileTv = stepCountMileTv;
    this.stepCountProgress = stepCountProgress;
    this.stepCountSetPlan = stepCountSetPlan;
    this.stepCountTarget = stepCountTarget;
    this.stepCountTime = stepCountTime;
    this.stepCountTimeTv = stepCountTimeTv;
    this.stepCountTv = stepCountTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller has to add getRoot() to a parent for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater fit layout parameters to it and
    // still return the inflated root itself.
    View root = inflater.inflate(R.layout.traffic_view_step_count, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountBinding bind(@NonNull View rootView) {
    // Carries the id of the view being looked up into the error path after a break.
    int id;
    missingId: {
      // Layout ids such as stepCount_calorie map to camel-case fields such as stepCountCalorie;
      // lookups depend on these exact ids.
      id = R.id.stepCount_calorie;
      TextView stepCountCalorie = rootView.findViewById(id);
      if (stepCountCalorie == null) {
        break missingId;
      }

      id = R.id.stepCount_calorieTv;
      TextView stepCountCalorieTv = rootView.findViewById(id);
      if (stepCountCalorieTv == null) {
        break missingId;
      }

      id = R.id.stepCount_count;
      TextView stepCountCount = rootView.findViewById(id);
      if (stepCountCount == null) {
        break missingId;
      }

      id = R.id.stepCount_date;
      TextView stepCountDate = rootView.findViewById(id);
      if (stepCountDate == null) {
        break missingId;
      }

      id = R.id.stepCount_iv;
      TextView stepCountIv = rootView.findViewById(id);
      if (stepCountIv == null) {
        break missingId;
      }

      id = R.id.stepCount_mileTv;
      TextView stepCountMileTv = rootView.findViewById(id);
      if (stepCountMileTv == null) {
        break missingId;
      }

      id = R.id.stepCount_progress;
      CircleProgressView stepCountProgress = rootView.findViewById(id);
      if (stepCountProgress == null) {
        break missingId;
      }

      id = R.id.stepCount_setPlan;
      RoundTextView stepCountSetPlan = rootView.findViewById(id);
      if (stepCountSetPlan == null) {
        break missingId;
      }

      id = R.id.stepCount_target;
      TextView stepCountTarget = rootView.findViewById(id);
      if (stepCountTarget == null) {
        break missingId;
      }

      id = R.id.stepCount_time;
      TextView stepCountTime = rootView.findViewById(id);
      if (stepCountTime == null) {
        break missingId;
      }

      id = R.id.stepCount_timeTv;
      TextView stepCountTimeTv = rootView.findViewById(id);
      if (stepCountTimeTv == null) {
        break missingId;
      }

      id = R.id.stepCount_tv;
      TextView stepCountTv = rootView.findViewById(id);
      if (stepCountTv == null) {
        break missingId;
      }

      // Reached only after all twelve views are found; the cast requires a RoundConstraintLayout
      // root.
      return new TrafficViewStepCountBinding((RoundConstraintLayout) rootView, stepCountCalorie,
          stepCountCalorieTv, stepCountCount, stepCountDate, stepCountIv, stepCountMileTv,
          stepCountProgress, stepCountSetPlan, stepCountTarget, stepCountTime, stepCountTimeTv,
          stepCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only stepCount_setPlan is absent, the first seven lookups pass, the eighth
    // breaks, and the message ends with that id's full resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
