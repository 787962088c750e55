/*
 * Holds typed references to the views of the exam collection title item: an ImageView icon, a
 * RoundConstraintLayout layout, a RoundTextView start and two TextViews. inflate creates the
 * layout and always passes its root to bind. bind returns a binding only after all five views are
 * found, and otherwise throws naming the first missing one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemTitleCollectExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalNumber;

  private EducationItemTitleCollectExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView start, @NonNull TextView title, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.start = start;
    this.title = title;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTitleCollectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTitleCollectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself but is added to parent just below, so
    // bind always sees the item root; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.education_item_title_collect_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTitleCollectExamBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null, break leaves id on
    // exactly that view. With start missing, icon and layout succeed, and title and total_number
    // are never looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout id is total_number while the field is totalNumber; the two names are linked
      // only by this line.
      id = R.id.total_number;
      TextView totalNumber = rootView.findViewById(id);
      if (totalNumber == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new EducationItemTitleCollectExamBinding((ConstraintLayout) rootView, icon, layout,
          start, title, totalNumber);
    }
    // Only a break reaches this point; the message ends with the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
