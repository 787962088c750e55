/*
 * Binds an item layout with a ConstraintLayout root and exposes two text views and an image view
 * between them. Inflation through either overload ends in bind, which finds each child by id and
 * calls the private constructor only when all three were found.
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

public final class EducationItemStepMusicBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private EducationItemStepMusicBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView img, @NonNull TextView name) {
    this.root = rootView;
    this.content = content;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStepMusicBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot false so it only determines the root's
   * layout parameters. The root is added to the parent separately when attachToParent is true.
   */
  @NonNull
  public static EducationItemStepMusicBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_step_music_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusicBasicBinding bind(@NonNull View rootView) {
    int id;
    // The children are searched in the order content, img, name, and the first missing one ends
    // the search. For example, if content and img are present but name is absent, id stays
    // R.id.name and that name goes into the exception.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new EducationItemStepMusicBasicBinding((ConstraintLayout) rootView, content, img,
          name);
    }
    // The message is the StringCipher.encrypt result followed by the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
