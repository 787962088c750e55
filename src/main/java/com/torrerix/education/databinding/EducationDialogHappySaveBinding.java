/*
 * Binds the education_dialog_happy_save layout: inflate builds the view tree and passes its root
 * to bind, which finds the four child views by id and stores them in final fields of a new
 * instance. A binding is produced only when all four children exist and the root is a
 * ConstraintLayout; otherwise bind throws.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappySaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RoundTextView yes;

  /**
   * The view found under R.id.cancel arrives as cancel and is stored in the field cancelText.
   */
  private EducationDialogHappySaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundTextView container, @NonNull TextView tip,
      @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.cancelText = cancel;
    this.container = container;
    this.tip = tip;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_happy_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappySaveBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any of cancel, container, tip or yes jumps to the throw below with id left at that
    // view's id, so later ids are not looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new EducationDialogHappySaveBinding((ConstraintLayout) rootView, cancel, container,
          tip, yes);
    }
    // Turns the numeric id into its package:type/name resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
