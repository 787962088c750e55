/*
 * Binds the gold top timer screen's layout to typed view references. inflate builds the layout's
 * view tree and passes its root to bind, which looks up eight child views by id and stores them
 * with the root in final fields. The private constructor sets those fields once, so an instance
 * exists only when every lookup found its view. Otherwise bind throws before creating anything.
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

public final class EducationActivityGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundEditText remark;

  @NonNull
  public final RoundTextView dateEdit;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundTextView point1;

  @NonNull
  public final RoundTextView point2;

  @NonNull
  public final RoundTextView point3;

  @NonNull
  public final RoundTextView yes;

  /**
   * Only bind calls this, with views it has already checked for null. point1, point2 and point3
   * share one type, so reordering them here or in bind's call would swap them without a compile
   * error.
   */
  private EducationActivityGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundEditText beizhu, @NonNull RoundTextView dateEdit,
      @NonNull RoundEditText nameEdit, @NonNull RoundTextView point1, @NonNull RoundTextView point2,
      @NonNull RoundTextView point3, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.remark = beizhu;
    this.dateEdit = dateEdit;
    this.nameEdit = nameEdit;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root carries no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are generated, but attach is always false. With
    // attach true, inflate returns the parent rather than the new view, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.education_activity_gold_top_timer, parent, false);
    // Attaching is done by hand, so when attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first view not found.
    // The steps run in this fixed order, so the earliest missing view in the list is the one
    // reported.
    missingId: {
      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beizhu;
      RoundEditText beizhu = rootView.findViewById(id);
      if (beizhu == null) {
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
      RoundTextView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundTextView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundTextView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new EducationActivityGoldTopTimerBinding((ConstraintLayout) rootView, back, beizhu,
          dateEdit, nameEdit, point1, point2, point3, yes);
    }
    // Reached only through a break, because the success path returns inside the block. The message
    // ends with the full resource name of the missing id, for example the name for date_edit when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
