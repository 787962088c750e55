/*
 * Binds the piano save dialog: a ConstraintLayout root with three RoundTextViews, a RoundEditText,
 * two ImageViews and a TextView. inflate builds the tree and optionally attaches it, then bind
 * fetches the seven children in the order cancel, container, edit, img, img2, save, textView87.
 * The first absent child aborts the binding with an exception naming its resource. Each field
 * keeps the exact id name and is assigned once, so callers can hold the binding for the dialog's
 * lifetime.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStepMusicPianoSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView textView87;

  /**
   * Three RoundTextView parameters and two ImageView parameters share types, so the compiler
   * cannot catch a reordering; call sites must follow this exact sequence.
   */
  private EducationDialogStepMusicPianoSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundTextView container,
      @NonNull RoundEditText edit, @NonNull ImageView img, @NonNull ImageView img2,
      @NonNull RoundTextView save, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.edit = edit;
    this.img = img;
    this.img2 = img2;
    this.save = save;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepMusicPianoSaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepMusicPianoSaveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; this keeps the optional addView below as the
    // single attach point.
    View root = inflater.inflate(R.layout.education_dialog_step_music_piano_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepMusicPianoSaveBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block replaces a chain of nested ifs: a break carries the failing id out, and
    // falling through the block is impossible because it ends in return.
    missingId: {
      RoundTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      RoundTextView container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // edit must be a RoundEditText in the layout; the assignment's implicit cast throws
      // ClassCastException for a plain EditText.
      RoundEditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        id = R.id.edit;
        break missingId;
      }

      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // If both img2 and save are missing, id is R.id.img2 and save is never searched, so only the
      // first gap shows up per run.
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        id = R.id.img2;
        break missingId;
      }

      RoundTextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        id = R.id.save;
        break missingId;
      }

      TextView textView87 = rootView.findViewById(R.id.textView87);
      if (textView87 == null) {
        id = R.id.textView87;
        break missingId;
      }

      // The root cast and argument order mirror the constructor; img and img2 both being
      // ImageViews means a swap here would compile but cross the fields.
      return new EducationDialogStepMusicPianoSaveBinding((ConstraintLayout) rootView, cancel,
          container, edit, img, img2, save, textView87);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the stored id into its full name for the exception text, following
    // the shared prefix from StringCipher.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
