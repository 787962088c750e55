/*
 * Binds the six named views of the education_activity_wrong_notes_list layout, under a
 * ConstraintLayout root, to final fields. Both inflate overloads end in bind, which finds add,
 * back, edit, emptyContainer, noteList and topTitle in that order. It creates the binding only
 * after all six are found, and otherwise throws naming the first ID that was not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityWrongNotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final TextView topTitle;

  /**
   * Only bind calls this, after it has confirmed all six views exist, so the fields are non-null
   * for the object's whole life.
   */
  private EducationActivityWrongNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ImageView back, @NonNull RoundTextView edit,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView noteList,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.edit = edit;
    this.emptyContainer = emptyContainer;
    this.noteList = noteList;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asked to attach. Attachment, if requested,
    // is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the ID just tried. For example, a
    // layout without R.id.edit passes the add and back checks and then breaks at edit, and the
    // emptyContainer, noteList and topTitle lookups never run.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.noteList;
      RecyclerView noteList = rootView.findViewById(id);
      if (noteList == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new EducationActivityWrongNotesListBinding((ConstraintLayout) rootView, add, back, edit,
          emptyContainer, noteList, topTitle);
    }
    // Executes only after a break. It converts the saved ID to its package:type/entry name for the
    // exception message, which is StringCipher's result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
