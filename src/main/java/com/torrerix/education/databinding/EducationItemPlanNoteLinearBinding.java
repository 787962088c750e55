/*
 * Wraps the education_item_plan_note_linear layout so callers reach its image, line, noteName and
 * noteSize views through typed fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind also serves a root inflated elsewhere: it looks up each child by id and
 * returns the holder, or throws if a child is absent.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemPlanNoteLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noteName;

  @NonNull
  public final TextView noteSize;

  private EducationItemPlanNoteLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull View line, @NonNull TextView noteName,
      @NonNull TextView noteSize) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.noteName = noteName;
    this.noteSize = noteSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPlanNoteLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPlanNoteLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // is done by addView below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_plan_note_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPlanNoteLinearBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to the id that failed. The error
    // therefore names the first missing view in the order img, line, note_name, note_size.
    missingId: {
      id = R.id.img;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteName = (TextView) rootView.findViewById(id);
      if (noteName == null) {
        break missingId;
      }

      id = R.id.note_size;
      TextView noteSize = (TextView) rootView.findViewById(id);
      if (noteSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new EducationItemPlanNoteLinearBinding((ConstraintLayout) rootView, image, line,
          noteName, noteSize);
    }
    // getResourceName turns the numeric id into its full resource name. That name is appended to
    // the StringDecoder prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
