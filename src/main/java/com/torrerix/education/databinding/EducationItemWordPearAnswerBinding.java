/*
 * Holds typed references to the word-pear answer item: an ImageView exposed as background and a
 * TextView word, under a ConstraintLayout root. inflate builds the layout and hands its root to
 * bind. bind returns a binding only when both views are found, and otherwise throws naming the
 * missing id.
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

public final class EducationItemWordPearAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView word;

  private EducationItemWordPearAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView word) {
    this.rootView = rootView;
    // The parameter bg lands in the field background, matching the R.id.bg lookup in bind.
    this.background = bg;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind gets the item root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_word_pear_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bg lookup runs first, so a layout missing both views reports bg, and word is never
      // searched.
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      return new EducationItemWordPearAnswerBinding((ConstraintLayout) rootView, bg, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; the thrown message ends with the resource name of the id that
    // failed.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
