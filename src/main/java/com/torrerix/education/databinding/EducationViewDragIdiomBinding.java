/*
 * Binds the education_view_drag_idiom layout to its ConstraintLayout root and seven children.
 * These are two images, a RoundConstraintLayout, two ScratchCardView instances, a check label and
 * a StrokeTextView title. inflate creates the tree and passes it to bind. bind finds each child in
 * a fixed order and throws on the first one that is missing, so every field of a returned instance
 * is set.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDragIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView checkText;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final ImageView guideImage;

  /**
   * Bound from scLeft, while rightScratchCard is bound from scRight. Both have the same type, so
   * only the ID distinguishes them.
   */
  @NonNull
  public final ScratchCardView leftScratchCard;

  @NonNull
  public final ScratchCardView rightScratchCard;

  @NonNull
  public final RoundConstraintLayout scratchContainer;

  @NonNull
  public final StrokeTextView titleText;

  /**
   * Parameters follow the order in which bind looks views up, not the field order above. dragImage
   * and guideImage share a type, as do the two scratch cards, so swapping either pair would still
   * compile but wire the wrong views.
   */
  private EducationViewDragIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragImage, @NonNull ImageView guideImage,
      @NonNull RoundConstraintLayout scratchContainer, @NonNull ScratchCardView leftScratchCard,
      @NonNull ScratchCardView rightScratchCard, @NonNull RoundTextView checkText,
      @NonNull StrokeTextView titleText) {
    this.rootView = rootView;
    this.dragImage = dragImage;
    this.guideImage = guideImage;
    this.scratchContainer = scratchContainer;
    this.leftScratchCard = leftScratchCard;
    this.rightScratchCard = rightScratchCard;
    this.checkText = checkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.education_view_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDragIdiomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id on the failed lookup. The lookups run from ivDrag to tvTitle, so only
    // the first missing child is named.
    missingId: {
      id = R.id.ivDrag;
      ImageView dragImage = rootView.findViewById(id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.scContainer;
      RoundConstraintLayout scratchContainer = rootView.findViewById(id);
      if (scratchContainer == null) {
        break missingId;
      }

      id = R.id.scLeft;
      ScratchCardView leftScratchCard = rootView.findViewById(id);
      if (leftScratchCard == null) {
        break missingId;
      }

      id = R.id.scRight;
      ScratchCardView rightScratchCard = rootView.findViewById(id);
      if (rightScratchCard == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      RoundTextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // If the view with ID tvTitle exists but is not a StrokeTextView, this assignment throws
      // ClassCastException rather than reaching the null check.
      StrokeTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EducationViewDragIdiomBinding((ConstraintLayout) rootView, dragImage, guideImage,
          scratchContainer, leftScratchCard, rightScratchCard, checkText, titleText);
    }
    // Converts the failing ID into its full resource name for the exception message below, after
    // the text from StringCipher.encrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCipher.encrypt("")).concat(missingId));
  }
}
