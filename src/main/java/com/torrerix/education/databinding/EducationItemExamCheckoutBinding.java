/*
 * Wraps the education_item_exam_checkout layout, rooted in a ConstraintLayout, in typed fields for
 * a RoundCircleView and a TextView. Inflation always ends in bind, which looks both children up by
 * id and throws with the missing id's resource name instead of returning a partial binding.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemExamCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.bg, so the field name differs from the id.
   */
  @NonNull
  public final RoundCircleView background;

  @NonNull
  public final TextView text;

  private EducationItemExamCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView background, @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, keeping the returned view the layout root that
    // bind needs. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.education_item_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExamCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      // The view under R.id.bg must be a RoundCircleView, or the cast implied by this assignment
      // throws ClassCastException.
      RoundCircleView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationItemExamCheckoutBinding((ConstraintLayout) rootView, background, text);
    }
    // bg is searched first, so if both children are missing the message ends with the name of
    // R.id.bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
