/*
 * Maps the education_dialog_input_string layout onto typed fields so callers reach its views
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up five child views by id and builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find.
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

public final class EducationDialogInputStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView backButton;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private EducationDialogInputStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backButton, @NonNull RoundTextView container,
      @NonNull RoundEditText edit, @NonNull TextView sizeText, @NonNull RoundTextView yesButton) {
    this.root = rootView;
    this.backButton = backButton;
    this.container = container;
    this.edit = edit;
    this.sizeText = sizeText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogInputStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogInputStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps parent only as the source of layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_input_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogInputStringBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.back;
      RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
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

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new EducationDialogInputStringBinding((ConstraintLayout) rootView, backButton,
          container, edit, sizeText, yesButton);
    }
    // If, say, the size view is absent, id still equals R.id.size here, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
