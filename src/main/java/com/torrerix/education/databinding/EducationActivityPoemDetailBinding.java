/*
 * Gives typed access to the views of the education_activity_poem_detail layout, including the
 * analysis button and the rounded poem container. Both inflate paths inflate that layout and hand
 * the root to bind, which can also be called directly on an existing view. bind searches for eight
 * children in a fixed order and builds the private instance only when every one is present. If one
 * is absent, the search stops there and a NullPointerException names that resource.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPoemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id btnAnalysis and typed as the RoundTextView component, so the layout must declare
   * that exact class or a subclass of it.
   */
  @NonNull
  public final RoundTextView analysisButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView poemAuthor;

  /**
   * Bound to id poemContainer as a RoundConstraintLayout; the view is expected to hold the poem
   * title, author and content.
   */
  @NonNull
  public final RoundConstraintLayout poemContainer;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  /**
   * Bound to id tvBack, separate from the ivBack image held in backIcon.
   */
  @NonNull
  public final TextView backLabel;

  @NonNull
  public final TextView titleText;

  private EducationActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView analysisButton, @NonNull ImageView backIcon,
      @NonNull TextView poemAuthor, @NonNull RoundConstraintLayout poemContainer,
      @NonNull TextView poemContent, @NonNull TextView poemTitle, @NonNull TextView backLabel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.analysisButton = analysisButton;
    this.backIcon = backIcon;
    this.poemAuthor = poemAuthor;
    this.poemContainer = poemContainer;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.backLabel = backLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it generate the root's layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.education_activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so whichever lookup fails leaves its id here for the error
    // message after the block.
    int id;
    // Each break skips the remaining lookups and the constructor, jumping straight to the throw.
    // For example, a missing poemContainer means poemContent, poemTitle, tvBack and tvTitle are
    // never searched.
    missingId: {
      id = R.id.btnAnalysis;
      RoundTextView analysisButton = rootView.findViewById(id);
      if (analysisButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContainer;
      RoundConstraintLayout poemContainer = rootView.findViewById(id);
      if (poemContainer == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backLabel = rootView.findViewById(id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All eight views exist at this point; the root itself must be a ConstraintLayout, or the
      // cast fails.
      return new EducationActivityPoemDetailBinding((ConstraintLayout) rootView, analysisButton,
          backIcon, poemAuthor, poemContainer, poemContent, poemTitle, backLabel, titleText);
    }
    // Resolves the id to its resource name so the exception identifies which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
