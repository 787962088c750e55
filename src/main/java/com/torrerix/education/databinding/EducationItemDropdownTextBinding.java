/*
 * Wraps the education_item_dropdown_text layout, rooted in a ConstraintLayout, with a typed field
 * for its single TextView. inflate passes the inflated root to bind, which finds that child or
 * throws.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemDropdownTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  private EducationItemDropdownTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the layout's own root for bind, and a
    // given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_item_dropdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemDropdownTextBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. One null check decides between building the
    // binding and throwing with the resource name of R.id.label.
    int id = R.id.label;
    TextView label = rootView.findViewById(id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    return new EducationItemDropdownTextBinding((ConstraintLayout) rootView, label);
  }
}
