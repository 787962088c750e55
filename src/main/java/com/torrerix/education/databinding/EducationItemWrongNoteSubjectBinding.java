/*
 * Holds typed references to the views of the education_item_wrong_note_subject layout, whose root
 * is a ConstraintLayout. Both inflate methods build the view tree and then pass it to bind, and
 * callers holding an existing tree can call bind directly. bind either finds all five child views
 * and returns one binding, or throws naming the first id it could not find, so a caller never gets
 * a partly filled binding.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteSubjectBinding implements ViewBinding {
  /**
   * The very object given to bind, cast to ConstraintLayout, and kept only so getRoot can hand it
   * back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private EducationItemWrongNoteSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull TextView count,
      @NonNull RoundImageView delete, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is always done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_wrong_note_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw, so id then names the first missing view;
    // for example, if container is found but count is not, the error reports count.
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; a different root type
      // fails here even when every child was found.
      return new EducationItemWrongNoteSubjectBinding((ConstraintLayout) rootView, container, count,
          delete, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
