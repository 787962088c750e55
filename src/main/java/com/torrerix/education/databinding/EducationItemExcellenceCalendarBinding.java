/*
 * Wraps the layout education_item_excellence_calendar, holding its root ConstraintLayout and one
 * RoundTextView found by id. The inflate methods inflate the layout and hand the root to bind,
 * which fails with NullPointerException if that single child is absent.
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

public final class EducationItemExcellenceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView month;

  private EducationItemExcellenceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView month) {
    this.root = rootView;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.education_item_excellence_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.month;
      RoundTextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // Reached only when month was found; the unchecked cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationItemExcellenceCalendarBinding((ConstraintLayout) rootView, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name of the id that
    // could not be found.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
