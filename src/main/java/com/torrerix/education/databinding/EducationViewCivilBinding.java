/*
 * Gives typed access to the views of the education_view_civil layout so callers reach each child
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up every child by id
 * in a fixed order and gives all of them to the private constructor, so a binding exists only when
 * every lookup succeeded. Fields are assigned once and are final, so a binding stays tied to the
 * one tree it was built from. The fields come in sets sharing a base name, with plain, Number and
 * Politics variants.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewCivilBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot returns exactly the tree that was searched; its
   * declared type means the layout root must be a RoundConstraintLayout, which the cast in bind
   * enforces.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final ConstraintLayout bottomBgNumber;

  @NonNull
  public final ConstraintLayout bottomBgPolitics;

  @NonNull
  public final RoundImageView cardIv;

  @NonNull
  public final RoundImageView cardIvNumber;

  @NonNull
  public final RoundImageView cardIvPolitics;

  @NonNull
  public final RoundConstraintLayout civilLayout;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final TextView correctPolitics;

  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView correctTvNumber;

  @NonNull
  public final TextView correctTvPolitics;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final TextView incorrectNumber;

  @NonNull
  public final TextView incorrectPolitics;

  @NonNull
  public final TextView incorrectTv;

  @NonNull
  public final TextView incorrectTvNumber;

  @NonNull
  public final TextView incorrectTvPolitics;

  @NonNull
  public final RoundConstraintLayout rightLayout;

  @NonNull
  public final RoundConstraintLayout rightLayoutBo;

  @NonNull
  public final TextView unFinish;

  @NonNull
  public final TextView unFinishNumber;

  @NonNull
  public final TextView unFinishPolitics;

  @NonNull
  public final TextView unFinishTv;

  @NonNull
  public final TextView unFinishTvNumber;

  @NonNull
  public final TextView unFinishTvPolitics;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself checks nothing and just stores references.
   */
  private EducationViewCivilBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBg, @NonNull ConstraintLayout bottomBgNumber,
      @NonNull ConstraintLayout bottomBgPolitics, @NonNull RoundImageView cardIv,
      @NonNull RoundImageView cardIvNumber, @NonNull RoundImageView cardIvPolitics,
      @NonNull RoundConstraintLayout civilLayout, @NonNull TextView correct,
      @NonNull TextView correctNumber, @NonNull TextView correctPolitics,
      @NonNull TextView correctTv, @NonNull TextView correctTvNumber,
      @NonNull TextView correctTvPolitics, @NonNull TextView incorrect,
      @NonNull TextView incorrectNumber, @NonNull TextView incorrectPolitics,
      @NonNull TextView incorrectTv, @NonNull TextView incorrectTvNumber,
      @NonNull TextView incorrectTvPolitics, @NonNull RoundConstraintLayout rightLayout,
      @NonNull RoundConstraintLayout rightLayoutBo, @NonNull TextView unFinish,
      @NonNull TextView unFinishNumber, @NonNull TextView unFinishPolitics,
      @NonNull TextView unFinishTv, @NonNull TextView unFinishTvNumber,
      @NonNull TextView unFinishTvPolitics) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.bottomBgNumber = bottomBgNumber;
    this.bottomBgPolitics = bottomBgPolitics;
    this.cardIv = cardIv;
    this.cardIvNumber = cardIvNumber;
    this.cardIvPolitics = cardIvPolitics;
    this.civilLayout = civilLayout;
    this.correct = correct;
    this.correctNumber = correctNumber;
    this.correctPolitics = correctPolitics;
    this.correctTv = correctTv;
    this.correctTvNumber = correctTvNumber;
    this.correctTvPolitics = correctTvPolitics;
    this.incorrect = incorrect;
    this.incorrectNumber = incorrectNumber;
    this.incorrectPolitics = incorrectPolitics;
    this.incorrectTv = incorrectTv;
    this.incorrectTvNumber = incorrectTvNumber;
    this.incorrectTvPolitics = incorrectTvPolitics;
    this.rightLayout = rightLayout;
    this.rightLayoutBo = rightLayoutBo;
    this.unFinish = unFinish;
    this.unFinishNumber = unFinishNumber;
    this.unFinishPolitics = unFinishPolitics;
    this.unFinishTv = unFinishTv;
    this.unFinishTvNumber = unFinishTvNumber;
    this.unFinishTvPolitics = unFinishTvPolitics;
  }

  /**
   * Implements ViewBinding by returning the stored root, narrowed to RoundConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until the caller adds it to a container.
   */
  @NonNull
  public static EducationViewCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the call returns the layout root itself rather than the
    // parent; passing parent still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.education_view_civil, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then throws, the root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewCivilBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return and lands on the error path
    // with id still holding the failing resource id. Because lookups run in this fixed order, only
    // the first missing view is reported; for example, if both correct_tv and unFinish are absent,
    // the break happens with id equal to R.id.correct_tv.
    missingId: {
      id = R.id.bottom_bg;
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      ConstraintLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_bg_number;
      ConstraintLayout bottomBgNumber = rootView.findViewById(id);
      if (bottomBgNumber == null) {
        break missingId;
      }

      id = R.id.bottom_bg_politics;
      ConstraintLayout bottomBgPolitics = rootView.findViewById(id);
      if (bottomBgPolitics == null) {
        break missingId;
      }

      id = R.id.card_iv;
      RoundImageView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_iv_number;
      RoundImageView cardIvNumber = rootView.findViewById(id);
      if (cardIvNumber == null) {
        break missingId;
      }

      id = R.id.card_iv_politics;
      RoundImageView cardIvPolitics = rootView.findViewById(id);
      if (cardIvPolitics == null) {
        break missingId;
      }

      id = R.id.civil_layout;
      RoundConstraintLayout civilLayout = rootView.findViewById(id);
      if (civilLayout == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.correct_politics;
      TextView correctPolitics = rootView.findViewById(id);
      if (correctPolitics == null) {
        break missingId;
      }

      id = R.id.correct_tv;
      TextView correctTv = rootView.findViewById(id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.correct_tv_number;
      TextView correctTvNumber = rootView.findViewById(id);
      if (correctTvNumber == null) {
        break missingId;
      }

      id = R.id.correct_tv_politics;
      TextView correctTvPolitics = rootView.findViewById(id);
      if (correctTvPolitics == null) {
        break missingId;
      }

      id = R.id.incorrect;
      TextView incorrect = rootView.findViewById(id);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.incorrect_number;
      TextView incorrectNumber = rootView.findViewById(id);
      if (incorrectNumber == null) {
        break missingId;
      }

      id = R.id.incorrect_politics;
      TextView incorrectPolitics = rootView.findViewById(id);
      if (incorrectPolitics == null) {
        break missingId;
      }

      id = R.id.incorrect_tv;
      TextView incorrectTv = rootView.findViewById(id);
      if (incorrectTv == null) {
        break missingId;
      }

      id = R.id.incorrect_tv_number;
      TextView incorrectTvNumber = rootView.findViewById(id);
      if (incorrectTvNumber == null) {
        break missingId;
      }

      id = R.id.incorrect_tv_politics;
      TextView incorrectTvPolitics = rootView.findViewById(id);
      if (incorrectTvPolitics == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RoundConstraintLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_bo;
      RoundConstraintLayout rightLayoutBo = rootView.findViewById(id);
      if (rightLayoutBo == null) {
        break missingId;
      }

      id = R.id.unFinish;
      TextView unFinish = rootView.findViewById(id);
      if (unFinish == null) {
        break missingId;
      }

      id = R.id.unFinish_number;
      TextView unFinishNumber = rootView.findViewById(id);
      if (unFinishNumber == null) {
        break missingId;
      }

      id = R.id.unFinish_politics;
      TextView unFinishPolitics = rootView.findViewById(id);
      if (unFinishPolitics == null) {
        break missingId;
      }

      id = R.id.unFinish_tv;
      TextView unFinishTv = rootView.findViewById(id);
      if (unFinishTv == null) {
        break missingId;
      }

      id = R.id.unFinish_tv_number;
      TextView unFinishTvNumber = rootView.findViewById(id);
      if (unFinishTvNumber == null) {
        break missingId;
      }

      id = R.id.unFinish_tv_politics;
      TextView unFinishTvPolitics = rootView.findViewById(id);
      if (unFinishTvPolitics == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast throws ClassCastException if
      // the root is not a RoundConstraintLayout, even when every child was found.
      return new EducationViewCivilBinding((RoundConstraintLayout) rootView, bottomBg,
          bottomBgNumber, bottomBgPolitics, cardIv, cardIvNumber, cardIvPolitics, civilLayout,
          correct, correctNumber, correctPolitics, correctTv, correctTvNumber, correctTvPolitics,
          incorrect, incorrectNumber, incorrectPolitics, incorrectTv, incorrectTvNumber,
          incorrectTvPolitics, rightLayout, rightLayoutBo, unFinish, unFinishNumber, unFinishPolitics,
          unFinishTv, unFinishTvNumber, unFinishTvPolitics);
    }
    // Converts the stored int id to its full resource name in package:type/entry form; an id
    // unknown to these resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringCipher.encrypt result followed by the resource name, so the
    // name of the missing view always ends the message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
