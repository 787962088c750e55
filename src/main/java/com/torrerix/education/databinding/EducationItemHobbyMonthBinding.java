/*
 * Gives typed access to the education_item_hobby_month layout, whose root is itself a
 * RoundTextView. Both inflate overloads end in bind, which stores that single view as both the
 * root and the text field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemHobbyMonthBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView text;

  private EducationItemHobbyMonthBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params suited to parent
    // without adding the view. Adding happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.education_item_hobby_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }
    // There is no child lookup because the root is the text view. A root of another type throws
    // ClassCastException here.
    RoundTextView text = (RoundTextView) rootView;

    return new EducationItemHobbyMonthBinding((RoundTextView) rootView, text);
  }
}
