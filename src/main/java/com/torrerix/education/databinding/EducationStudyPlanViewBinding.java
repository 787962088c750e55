/*
 * Gives typed access to the eleven child views of the education_study_plan_view layout and its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind checks each id
 * in turn and builds the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first absent id. Several public fields are named differently from the ids they come
 * from, and the constructor maps each parameter to its field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationStudyPlanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout addPlanContainer;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final RoundConstraintLayout planContainer;

  @NonNull
  public final TextView planState;

  /**
   * Bound from R.id.tvAddNow, not from an id named addNowButton.
   */
  @NonNull
  public final RoundTextView addNowButton;

  @NonNull
  public final TextView tvAddPlaneTip;

  /**
   * Bound from R.id.tvEditPlan.
   */
  @NonNull
  public final RoundTextView editPlanButton;

  /**
   * Bound from R.id.tvMore.
   */
  @NonNull
  public final TextView moreText;

  /**
   * Bound from R.id.tvPlanDate.
   */
  @NonNull
  public final RoundTextView planDate;

  /**
   * Bound from R.id.tvPlanTitle.
   */
  @NonNull
  public final RoundTextView planTitle;

  /**
   * Kept as a plain View, so bind applies no cast, and any view class at R.id.view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the id names, while the fields use other names. For example, tvAddNow is
   * stored in addNowButton. bind passes arguments in this parameter order.
   */
  private EducationStudyPlanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout addPlanContainer, @NonNull ImageView ivPlan,
      @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState,
      @NonNull RoundTextView tvAddNow, @NonNull TextView tvAddPlaneTip,
      @NonNull RoundTextView tvEditPlan, @NonNull TextView tvMore, @NonNull RoundTextView tvPlanDate,
      @NonNull RoundTextView tvPlanTitle, @NonNull View view) {
    this.rootView = rootView;
    this.addPlanContainer = addPlanContainer;
    this.ivPlan = ivPlan;
    this.planContainer = planContainer;
    this.planState = planState;
    this.addNowButton = tvAddNow;
    this.tvAddPlaneTip = tvAddPlaneTip;
    this.editPlanButton = tvEditPlan;
    this.moreText = tvMore;
    this.planDate = tvPlanDate;
    this.planTitle = tvPlanTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the layout root for bind. parent is passed only
    // for layout params.
    View root = inflater.inflate(R.layout.education_study_plan_view, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationStudyPlanViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so after a break id names the view that was not found. For
    // example, if tvMore is missing, the first seven checks pass and id is R.id.tvMore.
    missingId: {
      id = R.id.addPlanContainer;
      // findViewById searches rootView and its descendants. A view of the wrong class here throws
      // ClassCastException rather than the exception at the end.
      RoundConstraintLayout addPlanContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (addPlanContainer == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = (ImageView) rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.planContainer;
      RoundConstraintLayout planContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planState;
      TextView planState = (TextView) rootView.findViewById(id);
      if (planState == null) {
        break missingId;
      }

      id = R.id.tvAddNow;
      RoundTextView tvAddNow = (RoundTextView) rootView.findViewById(id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tvAddPlaneTip;
      TextView tvAddPlaneTip = (TextView) rootView.findViewById(id);
      if (tvAddPlaneTip == null) {
        break missingId;
      }

      id = R.id.tvEditPlan;
      RoundTextView tvEditPlan = (RoundTextView) rootView.findViewById(id);
      if (tvEditPlan == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPlanDate;
      RoundTextView tvPlanDate = (RoundTextView) rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      RoundTextView tvPlanTitle = (RoundTextView) rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed, since the field is a plain View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EducationStudyPlanViewBinding((ConstraintLayout) rootView, addPlanContainer,
          ivPlan, planContainer, planState, tvAddNow, tvAddPlaneTip, tvEditPlan, tvMore, tvPlanDate,
          tvPlanTitle, view);
    }
    // Converts the failing id into its full resource name. getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name of the missing
    // view.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
