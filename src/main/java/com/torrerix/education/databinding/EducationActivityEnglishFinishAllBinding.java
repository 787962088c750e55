/*
 * Binds the education_activity_english_finish_all layout, holding the ConstraintLayout root, two
 * buttons, an image and a plain View. Unlike the other children, mainLayout is not looked up: bind
 * casts the root itself, so mainLayout and getRoot() return the same object. Otherwise bind
 * follows the same order-dependent lookup and throws, naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityEnglishFinishAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView backTextButton;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final View contentView;

  private EducationActivityEnglishFinishAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView backTextButton,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView peopleImage,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTextButton = backTextButton;
    this.mainLayout = mainLayout;
    this.peopleImage = peopleImage;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_english_finish_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Looked up under R.id.btnBack, while backButton uses the distinct id R.id.back.
      id = R.id.btnBack;
      RoundTextView backTextButton = rootView.findViewById(id);
      if (backTextButton == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before people and view are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.people;
      ImageView peopleImage = rootView.findViewById(id);
      if (peopleImage == null) {
        break missingId;
      }

      // Found under R.id.view and typed as a plain View.
      id = R.id.view;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      return new EducationActivityEnglishFinishAllBinding((ConstraintLayout) rootView, backButton,
          backTextButton, mainLayout, peopleImage, contentView);
    }
    // id holds the failed lookup, e.g. R.id.people when back and btnBack were found but people was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
