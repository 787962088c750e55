/*
 * Holds typed references to the wrong-note item: a RoundConstraintLayout container, TextViews
 * content and date, an ImageView delete and a RoundTextView difficulty. Its root is a
 * RoundFrameLayout rather than a ConstraintLayout. inflate builds the layout and passes the root
 * to bind. bind returns a binding only if all five views are found, and otherwise throws naming
 * the first missing one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundFrameLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundTextView difficulty;

  private EducationItemWrongNoteBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView delete, @NonNull RoundTextView difficulty) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.date = date;
    this.delete = delete;
    this.difficulty = difficulty;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so bind sees the item root and not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_wrong_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order container, content, date, delete, difficulty decides which id is reported.
    // With date and delete both absent, id stops at R.id.date and delete is never searched.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.difficulty;
      RoundTextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RoundFrameLayout; a ConstraintLayout root here
      // throws ClassCastException.
      return new EducationItemWrongNoteBinding((RoundFrameLayout) rootView, container, content,
          date, delete, difficulty);
    }
    // Only a break reaches this line; the NullPointerException message ends with the failing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
