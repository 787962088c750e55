/*
 * Binds the education_dialog_gold_genius layout, keeping typed references to five children: four
 * RoundTextViews and one ImageView. Both inflate paths end in bind, which looks up each child by
 * id and throws before construction if one is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogGoldGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundTextView finish1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView next;

  /**
   * Only bind calls this, once all five views are known to be non-null.
   */
  private EducationDialogGoldGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView finish,
      @NonNull RoundTextView finish1, @NonNull ImageView img, @NonNull RoundTextView next) {
    this.rootView = rootView;
    this.container = container;
    this.finish = finish;
    this.finish1 = finish1;
    this.img = img;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is what bind
    // expects; parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.education_dialog_gold_genius, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order container, finish, finish1, img, next; with finish1 and next both
   * absent, finish1 is checked first and its name is the one thrown.
   */
  @NonNull
  public static EducationDialogGoldGeniusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish1;
      RoundTextView finish1 = rootView.findViewById(id);
      if (finish1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a ConstraintLayout.
      return new EducationDialogGoldGeniusBinding((ConstraintLayout) rootView, container, finish,
          finish1, img, next);
    }
    // The name comes back as package:type/entry, which pinpoints the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
