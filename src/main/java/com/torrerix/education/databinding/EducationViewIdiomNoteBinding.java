/*
 * Wraps the inflated education_view_idiom_note layout as a ViewBinding. It holds typed references
 * to the root ConstraintLayout and seven child views, so callers skip repeated findViewById
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and builds the instance only once all of them are found. The first id that comes back null stops
 * the lookups and is reported by resource name in a NullPointerException, so a layout that drops
 * or renames a view fails at bind time rather than later.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final RoundConstraintLayout emptyContainer;

  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * Three fields are named differently from their layout ids: addButton holds the idiomIvAdd view,
   * idiomRecycler holds idiomRv and typeRecycler holds typeRv, so search the ids, not the field
   * names, when editing the layout.
   */
  private EducationViewIdiomNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout emptyContainer, @NonNull AddButtonView idiomIvAdd,
      @NonNull RecyclerView idiomRv, @NonNull ImageView ivEmpty, @NonNull RoundTextView tvDelete,
      @NonNull RoundTextView tvEdit, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.addButton = idiomIvAdd;
    this.idiomRecycler = idiomRv;
    this.ivEmpty = ivEmpty;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.typeRecycler = typeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without attaching the view. The view is then added by hand only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_idiom_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labelled block leaves id
    // holding the view that was not found. For example, if idiomRv is absent, the last four
    // lookups are never run and the error names idiomRv.
    missingId: {
      id = R.id.emptyContainer;
      RoundConstraintLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.idiomIvAdd;
      AddButtonView idiomIvAdd = rootView.findViewById(id);
      if (idiomIvAdd == null) {
        break missingId;
      }

      id = R.id.idiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RoundTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = rootView.findViewById(id);
      if (typeRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new EducationViewIdiomNoteBinding((ConstraintLayout) rootView, emptyContainer,
          idiomIvAdd, idiomRv, ivEmpty, tvDelete, tvEdit, typeRv);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
