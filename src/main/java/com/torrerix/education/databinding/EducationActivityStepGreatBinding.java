/*
 * Wraps the education_activity_step_great layout in a view binding. inflate creates the layout and
 * hands its root to bind, which looks up the back button, two edit fields, the date view, three
 * point views and the yes button by id and stores them in final fields. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a constructed binding holds every
 * view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityStepGreatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView backButton;

  @NonNull
  public final RoundEditText remarkEdit;

  @NonNull
  public final RoundTextView dateEdit;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundTextView pointOne;

  @NonNull
  public final RoundTextView pointTwo;

  @NonNull
  public final RoundTextView pointThree;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so instances only come from bind after each view has been checked; parameter names
   * such as beizhu follow the layout ids.
   */
  private EducationActivityStepGreatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundEditText beizhu,
      @NonNull RoundTextView dateEdit, @NonNull RoundEditText nameEdit,
      @NonNull RoundTextView point1, @NonNull RoundTextView point2,
      @NonNull RoundTextView point3, @NonNull RoundTextView yes) {
    this.rootLayout = rootView;
    this.backButton = back;
    this.remarkEdit = beizhu;
    this.dateEdit = dateEdit;
    this.nameEdit = nameEdit;
    this.pointOne = point1;
    this.pointTwo = point2;
    this.pointThree = point3;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityStepGreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.education_activity_step_great, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepGreatBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first id that is missing is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing id and
    // reaches the throw below; findViewById searches the root and its descendants.
    missingId: {
      id = R.id.back;
      RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beizhu;
      RoundEditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      RoundTextView dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundTextView pointOne = rootView.findViewById(id);
      if (pointOne == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundTextView pointTwo = rootView.findViewById(id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundTextView pointThree = rootView.findViewById(id);
      if (pointThree == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new EducationActivityStepGreatBinding((ConstraintLayout) rootView, backButton,
          remarkEdit, dateEdit, nameEdit, pointOne, pointTwo, pointThree, yesButton);
    }
    // getResourceName turns the id into its package:type/entry name, which is appended to the
    // StringCipher.encrypt result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
