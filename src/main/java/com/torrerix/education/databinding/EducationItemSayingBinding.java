/*
 * Binds the education_item_saying layout, exposing its single RoundTextView as itemText. Both
 * inflate overloads inflate the layout and give the root to bind. bind looks up the one child and
 * throws a NullPointerException naming it if it is absent.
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

import unnamed.StringDecoder;

public final class EducationItemSayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from R.id.item_tv, so the field and id names differ.
   */
  @NonNull
  public final RoundTextView itemText;

  private EducationItemSayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemSayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_saying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSayingBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so the exception below can only name item_tv.
    missingId: {
      id = R.id.item_tv;
      RoundTextView itemText = (RoundTextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EducationItemSayingBinding((ConstraintLayout) rootView, itemText);
    }
    // The missing id's resource name is appended to the StringDecoder prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
