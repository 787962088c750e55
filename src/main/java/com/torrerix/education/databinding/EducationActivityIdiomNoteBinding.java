/*
 * Binds the idiom note layout, R.layout.education_activity_idiom_note, to fifteen typed views held
 * in public final fields beside the ConstraintLayout root. Both inflate overloads end in bind,
 * which searches the subtree of rootView for each id in a fixed order. bind builds the object only
 * when all fifteen are found; the first missing one ends the search and is named in a
 * NullPointerException. addSure, editSure and tvDelete are all bound together, whatever the screen
 * shows at a given moment.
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

/**
 * The class holds references only; it sets no text, listeners or visibility on any view.
 */
public final class EducationActivityIdiomNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addIdiomMean;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dateDot;

  @NonNull
  public final RoundEditText edMean;

  @NonNull
  public final RoundEditText edRemark;

  @NonNull
  public final RoundEditText edTitle;

  @NonNull
  public final RoundTextView editSure;

  @NonNull
  public final ImageView remarkDot;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView titleDot;

  /**
   * This is a nested ConstraintLayout found by id, separate from root; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView tvDelete;

  /**
   * The constructor is private; bind calls it only after each of the fifteen lookups has returned
   * a non-null view.
   */
  private EducationActivityIdiomNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addIdiomMean, @NonNull RoundTextView addSure, @NonNull TextView addTitle,
      @NonNull ImageView back, @NonNull ImageView dateDot, @NonNull RoundEditText edMean,
      @NonNull RoundEditText edRemark, @NonNull RoundEditText edTitle,
      @NonNull RoundTextView editSure, @NonNull ImageView remarkDot, @NonNull TextView remarkTv,
      @NonNull ImageView titleDot, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull RoundTextView tvDelete) {
    this.root = rootView;
    this.addIdiomMean = addIdiomMean;
    this.addSure = addSure;
    this.addTitle = addTitle;
    this.back = back;
    this.dateDot = dateDot;
    this.edMean = edMean;
    this.edRemark = edRemark;
    this.edTitle = edTitle;
    this.editSure = editSure;
    this.remarkDot = remarkDot;
    this.remarkTv = remarkTv;
    this.titleDot = titleDot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is neither
    // attached nor given layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so layout params can match the parent's type, while attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.education_activity_idiom_note, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if addIdiomMean and tvDelete are both
      // missing, only addIdiomMean is named.
      id = R.id.addIdiomMean;
      TextView addIdiomMean = rootView.findViewById(id);
      if (addIdiomMean == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      // R.id.back is the same constant that EducationActivityIdiomLearnReviewBinding looks up, but
      // each binding searches only its own rootView, so the two layouts never share a found view.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateDot;
      ImageView dateDot = rootView.findViewById(id);
      if (dateDot == null) {
        break missingId;
      }

      // edMean, edRemark and edTitle are RoundEditText fields, so a view with one of these ids
      // that is not a RoundEditText fails the implicit cast with ClassCastException rather than
      // being reported as missing.
      id = R.id.edMean;
      RoundEditText edMean = rootView.findViewById(id);
      if (edMean == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RoundEditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.editSure;
      RoundTextView editSure = rootView.findViewById(id);
      if (editSure == null) {
        break missingId;
      }

      id = R.id.remarkDot;
      ImageView remarkDot = rootView.findViewById(id);
      if (remarkDot == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.titleDot;
      ImageView titleDot = rootView.findViewById(id);
      if (titleDot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the NullPointerException below.
      return new EducationActivityIdiomNoteBinding((ConstraintLayout) rootView, addIdiomMean,
          addSure, addTitle, back, dateDot, edMean, edRemark, edTitle, editSure, remarkDot,
          remarkTv, titleDot, toolbar, toolbarTitle, tvDelete);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.encrypt applied to an empty string, followed by the resource
    // name, which tells a maintainer which id the layout lacks.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
