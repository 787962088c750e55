/*
 * Binds the seven views of the education_view_wrong_notes layout, under a ConstraintLayout root.
 * They include a rounded add-note container with its icon and label, a manageSubject text, a
 * RecyclerView named subjectList and two plain text views. inflate builds the layout and hands its
 * root to bind. bind finds every view by id in a fixed alphabetical order and returns the binding
 * only when all seven exist. Otherwise it throws a NullPointerException whose message ends with
 * the first missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewWrongNotesBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView addNote;

  @NonNull
  public final RoundConstraintLayout addNoteContainer;

  @NonNull
  public final RoundImageView addNoteIcon;

  @NonNull
  public final TextView manageSubject;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Private: bind is the only caller and passes views it has already null-checked.
   */
  private EducationViewWrongNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addNote, @NonNull RoundConstraintLayout addNoteContainer,
      @NonNull RoundImageView addNoteIcon, @NonNull TextView manageSubject,
      @NonNull RecyclerView subjectList, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    this.root = rootView;
    this.addNote = addNote;
    this.addNoteContainer = addNoteContainer;
    this.addNoteIcon = addNoteIcon;
    this.manageSubject = manageSubject;
    this.subjectList = subjectList;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; the caller adds the returned root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; a non-null parent still affects
    // the layout params it receives.
    View root = inflater.inflate(R.layout.education_view_wrong_notes, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static EducationViewWrongNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The first id checked is addNote, so if every view is missing the exception names addNote.
      id = R.id.addNote;
      RoundTextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.addNoteContainer;
      RoundConstraintLayout addNoteContainer = rootView.findViewById(id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.addNoteIcon;
      // findViewById's generic result is cast on assignment; a view of another class under
      // addNoteIcon throws ClassCastException here.
      RoundImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.manageSubject;
      TextView manageSubject = rootView.findViewById(id);
      if (manageSubject == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The cast requires that rootView is this layout's ConstraintLayout root.
      return new EducationViewWrongNotesBinding((ConstraintLayout) rootView, addNote,
          addNoteContainer, addNoteIcon, manageSubject, subjectList, textView40, textView41);
    }
    // Only the first missing id is reported; later views are never looked up once the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
