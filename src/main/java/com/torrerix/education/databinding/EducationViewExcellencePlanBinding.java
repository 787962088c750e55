/*
 * Gives typed access to the add button, the ExcellenceCalendarView and the four
 * ExcellenceRecordView children of the education_view_excellence_plan layout. Inflation and an
 * existing root both end in bindExcellencePlan. It requires all six children and a
 * ConstraintLayout root before it builds the immutable binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.education.R;
import com.torrerix.education.view.ExcellenceCalendarView;
import com.torrerix.education.view.ExcellenceRecordView;

import unnamed.StringCipher;

/**
 * Fields type1 to type4 share one type, so the binding tells them apart only by the id each was
 * found under.
 */
public final class EducationViewExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addPlan;

  @NonNull
  public final ExcellenceCalendarView planLayout;

  @NonNull
  public final ExcellenceRecordView type1;

  @NonNull
  public final ExcellenceRecordView type2;

  @NonNull
  public final ExcellenceRecordView type3;

  @NonNull
  public final ExcellenceRecordView type4;

  private EducationViewExcellencePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addPlan, @NonNull ExcellenceCalendarView planLayout,
      @NonNull ExcellenceRecordView type1, @NonNull ExcellenceRecordView type2,
      @NonNull ExcellenceRecordView type3, @NonNull ExcellenceRecordView type4) {
    this.rootView = rootView;
    this.addPlan = addPlan;
    this.planLayout = planLayout;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewExcellencePlanBinding inflateExcellencePlan(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to derive layout params from.
    return inflateExcellencePlan(inflater, null, false);
  }

  @NonNull
  public static EducationViewExcellencePlanBinding inflateExcellencePlan(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching separately keeps root pointing at
    // the inflated layout, which bindExcellencePlan needs as its search root.
    View root = inflater.inflate(R.layout.education_view_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindExcellencePlan(root);
  }

  @NonNull
  public static EducationViewExcellencePlanBinding bindExcellencePlan(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each findViewById result is cast to the local variable's type, so a view of another class
    // under the same id fails with ClassCastException rather than breaking out here.
    missingId: {
      id = R.id.add_plan;
      AddButtonView addPlan = rootView.findViewById(id);
      if (addPlan == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      ExcellenceCalendarView planLayout = rootView.findViewById(id);
      if (planLayout == null) {
        break missingId;
      }

      // The four record views are looked up one by one in numeric order, so if several are absent,
      // the lowest-numbered one is the one named.
      id = R.id.type1;
      ExcellenceRecordView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      ExcellenceRecordView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      ExcellenceRecordView type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      ExcellenceRecordView type4 = rootView.findViewById(id);
      if (type4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and swapping two of the same-typed record views
      // would compile but bind them to the wrong fields.
      return new EducationViewExcellencePlanBinding((ConstraintLayout) rootView, addPlan,
          planLayout, type1, type2, type3, type4);
    }
    // Only a break reaches here, and the message pairs StringCipher.encrypt's result with the full
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
