/*
 * Maps the emotion-test dialog layout onto three rounded text views, cancel, container and yes,
 * plus the root. Inflate builds the view tree and passes the root to bind, which finds the three
 * views by id and constructs the binding only if all are present.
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

public final class EducationDialogEmotionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  /**
   * Although named container, this is a RoundTextView, not a ViewGroup, so it can hold text but
   * not child views.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundTextView container, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView. A
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.education_dialog_emotion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogEmotionTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // The checks go cancel, container, then yes, and the first absent one is the id reported.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = (RoundTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all three lookups, so a wrong root type
      // shows up as ClassCastException only when every child exists.
      return new EducationDialogEmotionTestBinding((ConstraintLayout) rootView, cancel, container,
          yes);
    }
    // The id left in the variable is the one whose lookup returned null, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
