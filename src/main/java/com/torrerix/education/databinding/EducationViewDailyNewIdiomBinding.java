/*
 * Binds the education_view_daily_new_idiom layout's ConstraintLayout root and its two children,
 * btn and img, to final fields. inflate builds the tree and passes it to bind. bind either returns
 * a fully populated instance or throws a NullPointerException that names the first child it could
 * not find.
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

public final class EducationViewDailyNewIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView idiomButton;

  @NonNull
  public final ImageView idiomImage;

  private EducationViewDailyNewIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView idiomButton, @NonNull ImageView idiomImage) {
    this.rootView = rootView;
    this.idiomButton = idiomButton;
    this.idiomImage = idiomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent stays false. The root is added below
    // only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_daily_new_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDailyNewIdiomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break skips the constructor with id left on the failed lookup. btn is checked before img,
    // so when both are absent only btn is reported.
    missingId: {
      id = R.id.btn;
      RoundTextView idiomButton = rootView.findViewById(id);
      if (idiomButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView idiomImage = rootView.findViewById(id);
      if (idiomImage == null) {
        break missingId;
      }

      return new EducationViewDailyNewIdiomBinding((ConstraintLayout) rootView, idiomButton,
          idiomImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is prefixed
    // with the text from StringCipher.encrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCipher.encrypt("")).concat(missingId));
  }
}
