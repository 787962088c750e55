/*
 * Binds the education_dialog_ink_idiom layout, holding a RoundTextView, an ImageView and three
 * nested EducationInkImgIdiomItemBinding objects, one each for the views with ids ink_dia_next1,
 * ink_dia_next2 and ink_dia_restart. bind looks up each child by id in field order. For the three
 * nested entries it finds the plain view and then passes it to
 * EducationInkImgIdiomItemBinding.bind, so those fields hold bindings rather than views. Any
 * missing id ends the process with an exception that names it.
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

public final class EducationDialogInkIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView inkDiaContainer;

  @NonNull
  public final ImageView inkDiaImg;

  /**
   * Binding over the view found at R.id.ink_dia_next1, created by
   * EducationInkImgIdiomItemBinding.bind.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding inkDiaNext1;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkDiaNext2;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkDiaRestart;

  private EducationDialogInkIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView inkDiaContainer, @NonNull ImageView inkDiaImg,
      @NonNull EducationInkImgIdiomItemBinding inkDiaNext1,
      @NonNull EducationInkImgIdiomItemBinding inkDiaNext2,
      @NonNull EducationInkImgIdiomItemBinding inkDiaRestart) {
    this.rootView = rootView;
    this.inkDiaContainer = inkDiaContainer;
    this.inkDiaImg = inkDiaImg;
    this.inkDiaNext1 = inkDiaNext1;
    this.inkDiaNext2 = inkDiaNext2;
    this.inkDiaRestart = inkDiaRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind searches
    // the right tree even when a parent is given.
    View root = inflater.inflate(R.layout.education_dialog_ink_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogInkIdiomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ink_dia_container;
      RoundTextView inkDiaContainer = rootView.findViewById(id);
      if (inkDiaContainer == null) {
        break missingId;
      }

      id = R.id.ink_dia_img;
      ImageView inkDiaImg = rootView.findViewById(id);
      if (inkDiaImg == null) {
        break missingId;
      }

      id = R.id.ink_dia_next1;
      // Looked up as a plain View because the field stores a binding, not the view itself.
      View inkDiaNext1 = rootView.findViewById(id);
      if (inkDiaNext1 == null) {
        break missingId;
      }
      // The nested bind runs before ink_dia_next2 is looked up, so anything it throws surfaces
      // ahead of a missing ink_dia_next2.
      EducationInkImgIdiomItemBinding binding_inkDiaNext1 = EducationInkImgIdiomItemBinding.bind(inkDiaNext1);

      id = R.id.ink_dia_next2;
      View inkDiaNext2 = rootView.findViewById(id);
      if (inkDiaNext2 == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkDiaNext2 = EducationInkImgIdiomItemBinding.bind(inkDiaNext2);

      id = R.id.ink_dia_restart;
      View inkDiaRestart = rootView.findViewById(id);
      if (inkDiaRestart == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkDiaRestart = EducationInkImgIdiomItemBinding.bind(inkDiaRestart);

      return new EducationDialogInkIdiomBinding((ConstraintLayout) rootView, inkDiaContainer,
          inkDiaImg, binding_inkDiaNext1, binding_inkDiaNext2, binding_inkDiaRestart);
    }
    // Example: if ink_dia_next1 is found but ink_dia_next2 is not, id is R.id.ink_dia_next2 here
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
