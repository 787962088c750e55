/*
 * Wraps the layout education_item_gold_genius_math, holding its root ConstraintLayout, a
 * RoundTextView named container and a TextView. The inflate methods produce the root and delegate
 * to bind, which resolves container first and then gold_genius_math_num, and throws
 * NullPointerException naming the first one that is absent.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Despite its name this is a RoundTextView, not a layout, because bind assigns the view found
   * under R.id.container to this type.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView goldGeniusMathNum;

  private EducationItemGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView goldGeniusMathNum) {
    this.root = rootView;
    this.container = container;
    this.goldGeniusMathNum = goldGeniusMathNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the root and not parent; when
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.education_item_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGoldGeniusMathBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only after container was found, so a failure here reports gold_genius_math_num.
      id = R.id.gold_genius_math_num;
      TextView goldGeniusMathNum = rootView.findViewById(id);
      if (goldGeniusMathNum == null) {
        break missingId;
      }

      // The root is cast without a check, so a different root type throws ClassCastException.
      return new EducationItemGoldGeniusMathBinding((ConstraintLayout) rootView, container,
          goldGeniusMathNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringCipher.encrypt result followed by the package:type/name form
    // of the missing id.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
