/*
 * Binds one remember-back list item, inflated from education_top_genius_remember_back_item, to a
 * green image, a number text and a red image inside a ConstraintLayout root. bind looks these up
 * in the order green, number, red, and the first one missing ends binding with a
 * NullPointerException naming it. The result exposes the three views as non-null public fields
 * beside getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusRememberBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView greenImg;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final ImageView redImg;

  private EducationTopGeniusRememberBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rememberBackGreen, @NonNull TextView rememberBackNumber,
      @NonNull ImageView rememberBackRed) {
    this.rootView = rootView;
    this.greenImg = rememberBackGreen;
    this.numberView = rememberBackNumber;
    this.redImg = rememberBackRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params unless attachToParent is true, in which case
    // addView below attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.education_top_genius_remember_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order green, number, red. If both images are missing, only
      // remember_back_green is reported, because checking stops at the first failure.
      id = R.id.remember_back_green;
      ImageView rememberBackGreen = rootView.findViewById(id);
      if (rememberBackGreen == null) {
        break missingId;
      }

      id = R.id.remember_back_number;
      TextView rememberBackNumber = rootView.findViewById(id);
      if (rememberBackNumber == null) {
        break missingId;
      }

      id = R.id.remember_back_red;
      ImageView rememberBackRed = rootView.findViewById(id);
      if (rememberBackRed == null) {
        break missingId;
      }

      // Root is cast here, after all three lookups have succeeded, so a root of the wrong type
      // throws ClassCastException only once every child has been found.
      return new EducationTopGeniusRememberBackItemBinding((ConstraintLayout) rootView,
          rememberBackGreen, rememberBackNumber, rememberBackRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds whichever of the three ids failed, and its resource name is appended to the
    // cipher result as the exception message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
