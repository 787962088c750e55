/*
 * Binds the two ImageView children of the education_view_gold_genius_text layout, history and
 * study, to final fields alongside its ConstraintLayout root. The inflate overloads create the
 * tree and hand its root to bind. bind looks up history first, then study, and builds the binding
 * only when both are present.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView study;

  private EducationViewGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView history, @NonNull ImageView study) {
    this.root = rootView;
    this.history = history;
    this.study = study;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind requires. The parent,
    // when given, only supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.education_view_gold_genius_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.study;
      ImageView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      return new EducationViewGoldGeniusTextBinding((ConstraintLayout) rootView, history, study);
    }
    // Reached only through a break, with id holding the first view found missing; the thrown
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
