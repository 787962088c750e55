/*
 * Maps the education_dialog_reaction_train_fail layout onto five typed views. Unlike a root typed
 * as a plain ConstraintLayout, the root here is a RoundConstraintLayout, and getRoot returns that
 * narrower type. inflate creates the layout and bind resolves the ids in order, building an
 * instance only when all five are found and otherwise throwing with the missing id's resource
 * name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogReactionTrainFailBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so bind's cast requires the layout root to be that class.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundTextView trainButton;

  @NonNull
  public final ImageView trainImage;

  @NonNull
  public final RoundTextView extraButton;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  /**
   * Only bind calls this; label1Text and label2Text share a type, so their order must match bind's
   * arguments.
   */
  private EducationDialogReactionTrainFailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView trainButton, @NonNull ImageView trainImage,
      @NonNull RoundTextView extraButton, @NonNull TextView label1Text, @NonNull TextView label2Text) {
    this.root = rootView;
    this.trainButton = trainButton;
    this.trainImage = trainImage;
    this.extraButton = extraButton;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RoundConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.education_dialog_reaction_train_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that was absent.
    missingId: {
      id = R.id.dialog_reaction_train_button;
      RoundTextView trainButton = rootView.findViewById(id);
      if (trainButton == null) {
        break missingId;
      }

      id = R.id.dialog_reaction_train_img;
      ImageView trainImage = rootView.findViewById(id);
      if (trainImage == null) {
        break missingId;
      }

      // The view with id roundTextView8 fills extraButton.
      id = R.id.roundTextView8;
      RoundTextView extraButton = rootView.findViewById(id);
      if (extraButton == null) {
        break missingId;
      }

      // The ids textView79 and textView80 fill label1Text and label2Text respectively.
      id = R.id.textView79;
      TextView label1Text = rootView.findViewById(id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView label2Text = rootView.findViewById(id);
      if (label2Text == null) {
        break missingId;
      }

      // The cast throws if the inflated root is not a RoundConstraintLayout.
      return new EducationDialogReactionTrainFailBinding((RoundConstraintLayout) rootView,
          trainButton, trainImage, extraButton, label1Text, label2Text);
    }
    // If, say, the textView80 view is absent, the message ends with the resource name of
    // R.id.textView80.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
