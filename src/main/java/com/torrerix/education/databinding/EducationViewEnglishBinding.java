/*
 * Binds the education_view_english layout, whose ConstraintLayout root holds three RoundImageView
 * children with ids fillBlankRoot, footEnglishRoot and translateRoot. Either inflate overload
 * builds the view tree, optionally adds it to a parent, and hands the root to bind. bind looks
 * each child up by id and stores it in a final field of a new holder, and can also be called
 * directly on a view that is already inflated.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView fillBlankRoot;

  @NonNull
  public final RoundImageView footEnglishRoot;

  @NonNull
  public final RoundImageView translateRoot;

  private EducationViewEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView fillBlank, @NonNull RoundImageView footEnglish,
      @NonNull RoundImageView translate) {
    this.rootView = rootView;
    this.fillBlankRoot = fillBlank;
    this.footEnglishRoot = footEnglish;
    this.translateRoot = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the inflated tree while the parent still supplies layout params. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEnglishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fillBlankRoot;
      RoundImageView fillBlank = rootView.findViewById(id);
      if (fillBlank == null) {
        break missingId;
      }

      id = R.id.footEnglishRoot;
      RoundImageView footEnglish = rootView.findViewById(id);
      if (footEnglish == null) {
        break missingId;
      }

      id = R.id.translateRoot;
      RoundImageView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EducationViewEnglishBinding((ConstraintLayout) rootView, fillBlank, footEnglish,
          translate);
    }
    // id still holds the last id tried, which is the lookup that failed, so the exception message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
