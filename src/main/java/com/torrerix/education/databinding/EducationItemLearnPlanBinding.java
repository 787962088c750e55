/*
 * Binds the education_item_learn_plan layout, a ConstraintLayout root holding two RoundTextViews
 * under ids item_select_bg and item_tv. Callers either inflate a new tree or bind an existing one,
 * and both paths end in bind. bind looks up item_select_bg before item_tv and throws a
 * NullPointerException naming the first id not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemLearnPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView itemSelectBg;

  @NonNull
  public final RoundTextView itemTv;

  private EducationItemLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemSelectBg, @NonNull RoundTextView itemTv) {
    this.root = rootView;
    this.itemSelectBg = itemSelectBg;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToRoot false the result is the item
    // root, which bind needs, and attaching happens below.
    View root = inflater.inflate(R.layout.education_item_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLearnPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_select_bg;
      RoundTextView itemSelectBg = rootView.findViewById(id);
      if (itemSelectBg == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new EducationItemLearnPlanBinding((ConstraintLayout) rootView, itemSelectBg, itemTv);
    }
    // For example, a layout with item_select_bg but no item_tv leaves id at R.id.item_tv, so the
    // resource name of item_tv is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
