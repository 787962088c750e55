/*
 * Gives typed access to the education_item_plan_note_grid layout: a ConstraintLayout root with an
 * ImageView and two TextViews for a note's name and size. inflate builds the tree, and bind looks
 * up img, note_name and note_size in that order. Any returned instance therefore holds three
 * non-null views, and a missing one throws a NullPointerException naming its id.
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

import unnamed.StringCipher;

public final class EducationItemPlanNoteGridBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  private EducationItemPlanNoteGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView noteName, @NonNull TextView noteSize) {
    this.rootLayout = rootView;
    this.imageView = img;
    this.nameText = noteName;
    this.sizeText = noteSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemPlanNoteGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the caller must place getRoot in a container and supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPlanNoteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView runs on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.education_item_plan_note_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPlanNoteGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. A break therefore leaves id set to the first
    // missing view, and later views are not checked.
    missingId: {
      id = R.id.img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.note_size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only on the success path, after note_size is found.
      return new EducationItemPlanNoteGridBinding((ConstraintLayout) rootView, imageView, nameText,
          sizeText);
    }
    // If, for example, only note_size were missing, id would hold R.id.note_size, and its resource
    // name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
