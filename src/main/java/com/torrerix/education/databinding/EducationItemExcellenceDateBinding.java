/*
 * Wraps the layout education_item_excellence_date, holding its root ConstraintLayout and two
 * RoundTextView children. The inflate methods produce the root and pass it to bind, which resolves
 * the children in the order day, then is_plan, and throws NullPointerException naming the first
 * one that is absent.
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

public final class EducationItemExcellenceDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView day;

  @NonNull
  public final RoundTextView isPlan;

  private EducationItemExcellenceDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView day, @NonNull RoundTextView isPlan) {
    this.root = rootView;
    this.day = day;
    this.isPlan = isPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attaching happens
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_excellence_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.day;
      RoundTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names exactly the view whose
      // search returned null; for example, if day exists but is_plan does not, the message names
      // is_plan.
      id = R.id.is_plan;
      RoundTextView isPlan = rootView.findViewById(id);
      if (isPlan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EducationItemExcellenceDateBinding((ConstraintLayout) rootView, day, isPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id to its full package:type/name string for the exception text.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
