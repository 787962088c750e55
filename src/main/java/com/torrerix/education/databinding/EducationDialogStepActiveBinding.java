/*
 * Binds the step-active dialog: a ConstraintLayout root holding two RoundTextViews, three
 * TextViews and a RoundCircleView. bind resolves the six children in order and hands them to the
 * private constructor. Two children are stored under names that differ from their ids: R.id.finish
 * becomes finishView and R.id.number becomes numberView. Renaming an id in the layout therefore
 * means editing both the lookup and the matching null check here.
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

public final class EducationDialogStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final TextView asd;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundCircleView finishView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView text;

  private EducationDialogStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull TextView asd, @NonNull RoundTextView container,
      @NonNull RoundCircleView finish, @NonNull TextView number, @NonNull TextView text) {
    this.rootView = rootView;
    this.again = again;
    this.asd = asd;
    this.container = container;
    this.finishView = finish;
    this.numberView = number;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.education_dialog_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepActiveBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run again, asd, container, finish, number, text; with both container and text
    // missing, id is R.id.container and the later lookups are skipped.
    missingId: {
      RoundTextView again = rootView.findViewById(R.id.again);
      if (again == null) {
        id = R.id.again;
        break missingId;
      }

      TextView asd = rootView.findViewById(R.id.asd);
      if (asd == null) {
        id = R.id.asd;
        break missingId;
      }

      // R.id.container is shared by other dialog layouts, but the lookup searches only rootView's
      // subtree, so matches from other dialogs cannot appear.
      RoundTextView container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      RoundCircleView finish = rootView.findViewById(R.id.finish);
      if (finish == null) {
        id = R.id.finish;
        break missingId;
      }

      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }

      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // Three TextView arguments sit side by side (asd, number, text), so their order here must
      // match the constructor's or fields will silently point at the wrong views.
      return new EducationDialogStepActiveBinding((ConstraintLayout) rootView, again, asd,
          container, finish, number, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the resource name of the first child that was not found
    // appended to the message.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
