/*
 * Maps the education_dialog_note_book_tip layout onto three typed views under a ConstraintLayout
 * root. inflate creates the layout and bind performs the id lookups, building an instance only if
 * all three views are present and otherwise throwing with the missing id's resource name.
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

public final class EducationDialogNoteBookTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private; bind supplies views it has already checked for null, so every public field is
   * non-null.
   */
  private EducationDialogNoteBookTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancelButton, @NonNull RoundTextView container,
      @NonNull RoundTextView yesButton) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogNoteBookTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogNoteBookTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.education_dialog_note_book_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogNoteBookTipBinding bind(@NonNull View rootView) {
    int id;
    // Checks cancel, then container, then yes; the first absent one decides which name the
    // exception carries.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      // The generic findViewById return is cast to RoundTextView on assignment, so a container
      // view of another class fails here with ClassCastException.
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EducationDialogNoteBookTipBinding((ConstraintLayout) rootView, cancelButton,
          container, yesButton);
    }
    // Only reached after a break, so id here always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
