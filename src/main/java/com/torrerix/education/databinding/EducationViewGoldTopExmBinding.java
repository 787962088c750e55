/*
 * Wraps the root of the education_view_gold_top_exm layout and binds no child views, so the
 * binding exposes only its ConstraintLayout root through getRoot. Inflation hands the root to
 * bind, which only checks it and casts it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGoldTopExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private EducationViewGoldTopExmBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_gold_top_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding bind(@NonNull View rootView) {
    // bind can also be called directly, so a null root is rejected here with a
    // NullPointerException before the cast; with no id lookups, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new EducationViewGoldTopExmBinding((ConstraintLayout) rootView);
  }
}
