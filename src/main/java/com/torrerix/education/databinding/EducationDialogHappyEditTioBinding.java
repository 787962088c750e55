/*
 * Wraps the education_dialog_happy_edit_tio layout with typed references to its two RoundTextView
 * children, btn and container; inflate builds the tree and bind resolves both children before
 * constructing the instance.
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

public final class EducationDialogHappyEditTioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final RoundTextView container;

  private EducationDialogHappyEditTioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyEditTioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyEditTioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_happy_edit_tio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn is looked up before container, so if both are missing only btn's name is reported.
   */
  @NonNull
  public static EducationDialogHappyEditTioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new EducationDialogHappyEditTioBinding((ConstraintLayout) rootView, btn, container);
    }
    // Reached only via a break, with id holding the missing child's id; getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
