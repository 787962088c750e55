/*
 * Maps the education_dialog_knowledge_parkour_answer layout onto seven typed view fields plus a
 * ConstraintLayout root. The inflate overloads create the layout, and bind fills the fields. bind
 * resolves each id in turn and stops at the first view it cannot find, throwing with that id's
 * resource name. Only when all seven lookups succeed does it call the private constructor, so
 * every public field of an instance is non-null.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogKnowledgeParkourAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundCircleView cancelContainer;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind; the argument order must match the call there, because several
   * parameters share the types RoundTextView or TextView and a swap would still compile.
   */
  private EducationDialogKnowledgeParkourAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull RoundTextView cancelButton,
      @NonNull RoundCircleView cancelContainer, @NonNull RoundTextView confirmButton,
      @NonNull RoundConstraintLayout container, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.avatarImage = avatarImage;
    this.cancelButton = cancelButton;
    this.cancelContainer = cancelContainer;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form; the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached by the inflater; bind runs on the
    // root whether or not it was then added.
    View root = inflater.inflate(R.layout.education_dialog_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written, so if both avatar and title were absent, only avatar
      // would be reported.
      id = R.id.avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      RoundCircleView cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById infers RoundConstraintLayout from this assignment, so a container view of
      // another class throws ClassCastException here before the null check runs.
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; bind given any other root fails
      // here even after all lookups pass.
      return new EducationDialogKnowledgeParkourAnswerBinding((ConstraintLayout) rootView,
          avatarImage, cancelButton, cancelContainer, confirmButton, container, contentText,
          titleText);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
