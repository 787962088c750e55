/*
 * Binds the education_item_idiom_line layout, a ConstraintLayout root holding two RoundTextViews,
 * bg and tv. The inflate overloads route through bind, which looks up bg and then tv. It either
 * builds the binding or throws a NullPointerException naming the missing view.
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

public final class EducationItemIdiomLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final RoundTextView tv;

  private EducationItemIdiomLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bg, @NonNull RoundTextView tv) {
    this.rootView = rootView;
    this.bg = bg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to
    // parent. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.education_item_idiom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomLineBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // bg is checked first, so a layout lacking both views reports bg.
      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv;
      RoundTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so another root type fails only once both
      // children are present.
      return new EducationItemIdiomLineBinding((ConstraintLayout) rootView, bg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
