/*
 * Binds a layout whose only view is a RoundTextView, education_top_genius_item. Because there are
 * no children, bind does no id lookups: it casts the root and stores it both as the root and as
 * itemView.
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

public final class EducationTopGeniusItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * This is the same object as rootView, exposed under an item name for code that treats it as a
   * list cell.
   */
  @NonNull
  public final RoundTextView itemView;

  private EducationTopGeniusItemBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView topGeniusItem) {
    this.rootView = rootView;
    this.itemView = topGeniusItem;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_top_genius_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusItemBinding bind(@NonNull View rootView) {
    // The only check in this bind is for a null root, since no children are looked up. A null
    // argument throws here with the cipher text as its message.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }


    // Both casts fail with ClassCastException if the layout's single view is not a RoundTextView.
    return new EducationTopGeniusItemBinding((RoundTextView) rootView,
        (RoundTextView) rootView);
  }
}
