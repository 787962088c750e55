/*
 * Binds the education_view_ai_idiom layout. inflate builds the view tree and passes its root to
 * bind, which requires the btn and img children and wraps them, together with the ConstraintLayout
 * root, in an immutable binding. A missing child raises a NullPointerException naming its
 * resource.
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

public final class EducationViewAiIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnView;

  @NonNull
  public final ImageView imgView;

  private EducationViewAiIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnView, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewAiIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAiIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself; when attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.education_view_ai_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAiIdiomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn first, then img; if both are missing the error names btn, because the
      // block exits at the first null.
      id = R.id.btn;
      ImageView btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      return new EducationViewAiIdiomBinding((ConstraintLayout) rootView, btnView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
