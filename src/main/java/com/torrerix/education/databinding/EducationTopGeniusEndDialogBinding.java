/*
 * Binds the end-of-game dialog layout to typed fields. inflate builds the view tree from
 * education_top_genius_end_dialog and hands the root to bind. bind looks up five child views by id
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. Callers
 * then use the public final fields and getRoot. If any lookup finds nothing, bind stops at once
 * and throws a NullPointerException naming the missing resource, so a layout edit that drops or
 * renames one of these ids fails on the first inflation instead of later.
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

public final class EducationTopGeniusEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RoundTextView restartView;

  @NonNull
  public final TextView scoreView;

  private EducationTopGeniusEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusDialogBack, @NonNull RoundTextView topGeniusDialogContainer,
      @NonNull ImageView topGeniusDialogImg, @NonNull RoundTextView topGeniusDialogRestart,
      @NonNull TextView topGeniusDialogScore) {
    this.rootView = rootView;
    this.backView = topGeniusDialogBack;
    this.containerView = topGeniusDialogContainer;
    this.imgView = topGeniusDialogImg;
    this.restartView = topGeniusDialogRestart;
    this.scoreView = topGeniusDialogScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be generated from it, but attach is false; attaching
    // happens below only when asked. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.education_top_genius_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.top_genius_dialog_back;
      TextView topGeniusDialogBack = rootView.findViewById(id);
      if (topGeniusDialogBack == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView topGeniusDialogContainer = rootView.findViewById(id);
      if (topGeniusDialogContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView topGeniusDialogImg = rootView.findViewById(id);
      if (topGeniusDialogImg == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView topGeniusDialogRestart = rootView.findViewById(id);
      if (topGeniusDialogRestart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_score;
      TextView topGeniusDialogScore = rootView.findViewById(id);
      if (topGeniusDialogScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new EducationTopGeniusEndDialogBinding((ConstraintLayout) rootView, topGeniusDialogBack,
          topGeniusDialogContainer, topGeniusDialogImg, topGeniusDialogRestart, topGeniusDialogScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the cipher result followed by the resource name of the first missing id, in
    // package:type/entry form. For example, if only the score view is missing, it ends with the
    // name of top_genius_dialog_score.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
