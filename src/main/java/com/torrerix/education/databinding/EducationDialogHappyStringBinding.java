/*
 * Holds the views of the education_dialog_happy_string layout, a RoundEditText among its four
 * children, so callers can read and set them without searching the tree. inflate builds the view
 * tree and passes its root to bind. bind is the only place instances are created: it fetches back,
 * container, edit and yes by id in that order and fails on the first absent one.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappyStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappyStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull RoundTextView container, @NonNull RoundEditText edit,
      @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the attachToParent flag is applied separately below so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.education_dialog_happy_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyStringBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then names that view for the exception message.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new EducationDialogHappyStringBinding((ConstraintLayout) rootView, back, container,
          edit, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
