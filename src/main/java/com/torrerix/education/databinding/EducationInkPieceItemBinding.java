/*
 * Binds the ink piece item layout: inflate builds the view tree and hands its root to bind, which
 * finds the image and text children by id and wraps them, together with the root, in a new
 * binding. The root must be a ConstraintLayout. The fields are final and set once, so a binding
 * keeps pointing at the same views for as long as it is held.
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

public final class EducationInkPieceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceItemContainer;

  @NonNull
  public final TextView inkPieceItemText;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private EducationInkPieceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceItemContainer, @NonNull TextView inkPieceItemText) {
    this.rootView = rootView;
    this.inkPieceItemContainer = inkPieceItemContainer;
    this.inkPieceItemText = inkPieceItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, while a
    // non-null parent still supplies layout params. The item is added to the parent by hand only
    // when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.education_ink_piece_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkPieceItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ink_piece_item_container;
      ImageView inkPieceItemContainer = rootView.findViewById(id);
      if (inkPieceItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_item_text;
      TextView inkPieceItemText = rootView.findViewById(id);
      if (inkPieceItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EducationInkPieceItemBinding((ConstraintLayout) rootView, inkPieceItemContainer,
          inkPieceItemText);
    }
    // Reached only through a break, so id still holds the first id for which findViewById returned
    // null; for example, it is ink_piece_item_text when the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
