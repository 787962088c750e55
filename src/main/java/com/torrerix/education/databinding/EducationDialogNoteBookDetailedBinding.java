/*
 * Maps the education_dialog_note_book_detailed layout onto seven typed child views under a
 * ConstraintLayout root. The inflate overloads create the view tree and always finish in bind.
 * bind resolves the ids one by one and either returns a fully populated instance or throws, naming
 * the first id that has no matching view.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogNoteBookDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView copyButton;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView sizeText;

  /**
   * Only bind calls this, once all seven views are known to be non-null; image1 and image2 share a
   * type, so their order here must match bind's call.
   */
  private EducationDialogNoteBookDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RoundTextView container,
      @NonNull RoundTextView copyButton, @NonNull RoundTextView deleteButton,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView sizeText) {
    this.root = rootView;
    this.backImage = backImage;
    this.container = container;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.image1 = image1;
    this.image2 = image2;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogNoteBookDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogNoteBookDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.education_dialog_note_book_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogNoteBookDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed, which the code after it
    // reports.
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      // The field deleteButton is filled from the view with id del, and copyButton from copy.
      id = R.id.del;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // The id img1 fills image1 and img2 fills image2.
      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      return new EducationDialogNoteBookDetailedBinding((ConstraintLayout) rootView, backImage,
          container, copyButton, deleteButton, image1, image2, sizeText);
    }
    // For a layout without the del view, the message would end with the resource name of R.id.del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
