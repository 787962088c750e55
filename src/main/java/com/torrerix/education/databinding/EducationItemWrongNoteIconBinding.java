/*
 * Holds typed references to the wrong-note icon item: a RoundCircleView border and an ImageView
 * icon under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * returns the binding when both views exist, and otherwise throws naming the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final ImageView icon;

  private EducationItemWrongNoteIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.border = border;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind gets the item root; with attachToParent true, a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.education_item_wrong_note_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // border is searched first, so if both views are missing the exception names border and icon
      // is not looked up.
      id = R.id.border;
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must also be a ConstraintLayout for
      // this cast to pass.
      return new EducationItemWrongNoteIconBinding((ConstraintLayout) rootView, border, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the id left by the failed lookup into its resource name and throws a
    // NullPointerException whose message ends with it.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
