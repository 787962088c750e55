/*
 * Binds an item layout whose RoundConstraintLayout root is exposed both through getRoot and as
 * planContainer. The binding also holds a text view, two RoundTextViews and a plain View. bind
 * resolves the children in a fixed order and hands them to the private constructor. Both inflate
 * overloads end in bind, so a binding exists only when every lookup succeeded.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemStudyPlaneBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout planContainer;

  @NonNull
  public final TextView planState;

  @NonNull
  public final RoundTextView tvPlanDate;

  @NonNull
  public final RoundTextView tvPlanTitle;

  /**
   * Typed as plain View because bind takes the view with id R.id.view without any cast.
   */
  @NonNull
  public final View planView;

  /**
   * bind passes the same object as rootView and planContainer, so getRoot() and planContainer
   * refer to one view.
   */
  private EducationItemStudyPlaneBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState,
      @NonNull RoundTextView tvPlanDate, @NonNull RoundTextView tvPlanTitle,
      @NonNull View view) {
    this.root = rootView;
    this.planContainer = planContainer;
    this.planState = planState;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanTitle = tvPlanTitle;
    this.planView = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStudyPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout parameters, because attachToRoot is false.
   * The root is added to the parent afterwards when attachToParent is true.
   */
  @NonNull
  public static EducationItemStudyPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_study_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStudyPlaneBinding bind(@NonNull View rootView) {
    int id;
    // This cast runs before any lookup, so a layout whose root is not a RoundConstraintLayout
    // fails at once with ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself is the plan container.
      RoundConstraintLayout planContainer = (RoundConstraintLayout) rootView;

      // Lookups proceed through planState, tvPlanDate, tvPlanTitle and view, stopping at the first
      // null. For example, if planState is found but tvPlanDate is not, id stays R.id.tvPlanDate,
      // and tvPlanTitle and view are never searched.
      id = R.id.planState;
      TextView planState = (TextView) rootView.findViewById(id);
      if (planState == null) {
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
      // No cast is applied, so any view type with this id is accepted; only its absence breaks out
      // of the block.
      View planView = rootView.findViewById(id);
      if (planView == null) {
        break missingId;
      }

      return new EducationItemStudyPlaneBinding((RoundConstraintLayout) rootView, planContainer,
          planState, tvPlanDate, tvPlanTitle, planView);
    }
    // The id recorded at the failed lookup is turned into its resource name and appended to the
    // StringCipher.encrypt result for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
