/*
 * Binds ten views of the traffic_view_driver_type_exam layout to typed fields under a
 * RoundConstraintLayout root: six RoundImageViews, a RecyclerView, two TextView labels and a plain
 * View. inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed
 * order and either returns the binding or throws, naming the first missing id. The field names
 * differ from the view ids: each id is matched to its field through the constructor's parameter
 * names.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverTypeExamBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView orderExamFour;

  @NonNull
  public final RoundImageView orderExamOne;

  @NonNull
  public final RoundImageView randomExamFour;

  @NonNull
  public final RoundImageView randomExamOne;

  @NonNull
  public final RoundImageView simulateExamFour;

  @NonNull
  public final RoundImageView simulateExamOne;

  /**
   * Holds the view with id ruleRv. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView subjectFourLabel;

  @NonNull
  public final TextView subjectOneLabel;

  /**
   * Typed as plain View, so a view of any class with id viewMiddle satisfies the lookup.
   */
  @NonNull
  public final View middleDivider;

  /**
   * Parameters keep the view-id names and are stored under shorter field names. For example,
   * ivOrderExamFour becomes orderExamFour, ruleRv becomes ruleList and viewMiddle becomes
   * middleDivider.
   */
  private TrafficViewDriverTypeExamBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView ivOrderExamFour, @NonNull RoundImageView ivOrderExamOne,
      @NonNull RoundImageView ivRandomExamFour, @NonNull RoundImageView ivRandomExamOne,
      @NonNull RoundImageView ivSimulateExamFour, @NonNull RoundImageView ivSimulateExamOne,
      @NonNull RecyclerView ruleRv, @NonNull TextView tvSubjectFour, @NonNull TextView tvSubjectOne,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.orderExamFour = ivOrderExamFour;
    this.orderExamOne = ivOrderExamOne;
    this.randomExamFour = ivRandomExamFour;
    this.randomExamOne = ivRandomExamOne;
    this.simulateExamFour = ivSimulateExamFour;
    this.simulateExamOne = ivSimulateExamOne;
    this.ruleList = ruleRv;
    this.subjectFourLabel = tvSubjectFour;
    this.subjectOneLabel = tvSubjectOne;
    this.middleDivider = viewMiddle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so parent only contributes layout parameters. The
    // addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_type_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported in the exception.
    int id;
    // Each failed lookup breaks out with id still set. For example, if ivRandomExamFour is absent,
    // the two ivOrderExam lookups have succeeded, the remaining seven are skipped, and the
    // exception names ivRandomExamFour.
    missingId: {
      id = R.id.ivOrderExamFour;
      RoundImageView ivOrderExamFour = rootView.findViewById(id);
      if (ivOrderExamFour == null) {
        break missingId;
      }

      id = R.id.ivOrderExamOne;
      RoundImageView ivOrderExamOne = rootView.findViewById(id);
      if (ivOrderExamOne == null) {
        break missingId;
      }

      id = R.id.ivRandomExamFour;
      RoundImageView ivRandomExamFour = rootView.findViewById(id);
      if (ivRandomExamFour == null) {
        break missingId;
      }

      id = R.id.ivRandomExamOne;
      RoundImageView ivRandomExamOne = rootView.findViewById(id);
      if (ivRandomExamOne == null) {
        break missingId;
      }

      id = R.id.ivSimulateExamFour;
      RoundImageView ivSimulateExamFour = rootView.findViewById(id);
      if (ivSimulateExamFour == null) {
        break missingId;
      }

      id = R.id.ivSimulateExamOne;
      RoundImageView ivSimulateExamOne = rootView.findViewById(id);
      if (ivSimulateExamOne == null) {
        break missingId;
      }

      id = R.id.ruleRv;
      RecyclerView ruleRv = rootView.findViewById(id);
      if (ruleRv == null) {
        break missingId;
      }

      id = R.id.tvSubjectFour;
      TextView tvSubjectFour = rootView.findViewById(id);
      if (tvSubjectFour == null) {
        break missingId;
      }

      id = R.id.tvSubjectOne;
      TextView tvSubjectOne = rootView.findViewById(id);
      if (tvSubjectOne == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundConstraintLayout. It runs only after all
      // ten lookups succeed, so a missing child is reported before a wrong root type.
      return new TrafficViewDriverTypeExamBinding((RoundConstraintLayout) rootView, ivOrderExamFour,
          ivOrderExamOne, ivRandomExamFour, ivRandomExamOne, ivSimulateExamFour, ivSimulateExamOne,
          ruleRv, tvSubjectFour, tvSubjectOne, viewMiddle);
    }
    // Converts the missing id into its resource name for the exception message.
    // Resources.getResourceName throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
 .concat(missingId));
  }
}
