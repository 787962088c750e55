/*
 * Maps the education_dialog_phythm_practice layout onto seven typed views under a ConstraintLayout
 * root. The inflate overloads build the layout and pass its root to bind, which looks up each id
 * in turn. bind returns a complete instance only if every view exists; on the first missing one it
 * throws, using the id's resource name in the message.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the view found under the id asd.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundCircleView dismissButton;

  @NonNull
  public final RoundTextView fastButton;

  @NonNull
  public final RoundTextView normalButton;

  @NonNull
  public final RoundTextView slowButton;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Only bind calls this; the five RoundTextView parameters must stay in the same order as bind's
   * arguments, because a swap would still compile and silently mix up the fields.
   */
  private EducationDialogPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull RoundTextView container,
      @NonNull RoundCircleView dismissButton, @NonNull RoundTextView fastButton,
      @NonNull RoundTextView normalButton, @NonNull RoundTextView slowButton,
      @NonNull RoundTextView yesButton) {
    this.root = rootView;
    // The constructor parameter asd is stored as labelText.
    this.labelText = asd;
    this.container = container;
    this.dismissButton = dismissButton;
    this.fastButton = fastButton;
    this.normalButton = normalButton;
    this.slowButton = slowButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.education_dialog_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Checks asd, container, dismiss, fast, normal, slow and yes in that order; for example, if
    // fast and slow are both absent, only fast is reported.
    missingId: {
      id = R.id.asd;
      TextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      // The dismiss view must be a RoundCircleView; a view of another class fails with
      // ClassCastException at this assignment.
      RoundCircleView dismissButton = rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.fast;
      RoundTextView fastButton = rootView.findViewById(id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.normal;
      RoundTextView normalButton = rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.slow;
      RoundTextView slowButton = rootView.findViewById(id);
      if (slowButton == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws.
      return new EducationDialogPhythmPracticeBinding((ConstraintLayout) rootView, asd, container,
          dismissButton, fastButton, normalButton, slowButton, yesButton);
    }
    // The resource name of the first id not found ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
