/*
 * Gives typed access to the views of the education_view_study_column2 layout: a ConstraintLayout
 * root and nine descendant views, namely round text views, round image views and one rounded
 * container. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each view by id once, in a fixed order, and builds the holder only when every lookup succeeds.
 * If any view is absent it throws a NullPointerException that names that id, so the layout and
 * this class must declare the same ids.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStudyColumn2Binding implements ViewBinding {
  /**
   * The same object bind received, kept with its ConstraintLayout type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView highView;

  @NonNull
  public final RoundImageView ivIdiom;

  @NonNull
  public final RoundImageView ivPoem;

  @NonNull
  public final RoundTextView juniorView;

  @NonNull
  public final RoundConstraintLayout levelContainer;

  @NonNull
  public final RoundTextView primaryView;

  @NonNull
  public final RoundTextView tvHigh;

  @NonNull
  public final RoundTextView tvJunior;

  @NonNull
  public final RoundTextView tvPrimary;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private EducationViewStudyColumn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView highView, @NonNull RoundImageView ivIdiom,
      @NonNull RoundImageView ivPoem, @NonNull RoundTextView juniorView,
      @NonNull RoundConstraintLayout levelContainer, @NonNull RoundTextView primaryView,
      @NonNull RoundTextView tvHigh, @NonNull RoundTextView tvJunior,
      @NonNull RoundTextView tvPrimary) {
    this.root = rootView;
    this.highView = highView;
    this.ivIdiom = ivIdiom;
    this.ivPoem = ivPoem;
    this.juniorView = juniorView;
    this.levelContainer = levelContainer;
    this.primaryView = primaryView;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // add it and supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.education_view_study_column2, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root is already a child of
    // parent when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and that order decides which id is reported when
      // several are absent: with both ivPoem and tvHigh gone, ivPoem is named.
      id = R.id.highView;
      RoundTextView highView = rootView.findViewById(id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      RoundImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      RoundImageView ivPoem = rootView.findViewById(id);
      if (ivPoem == null) {
        break missingId;
      }

      id = R.id.juniorView;
      RoundTextView juniorView = rootView.findViewById(id);
      if (juniorView == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      RoundConstraintLayout levelContainer = rootView.findViewById(id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.primaryView;
      RoundTextView primaryView = rootView.findViewById(id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      RoundTextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      RoundTextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      RoundTextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      // The cast requires that bind was given the layout root itself; any other view class fails
      // with ClassCastException, even after every lookup succeeds.
      return new EducationViewStudyColumn2Binding((ConstraintLayout) rootView, highView, ivIdiom,
          ivPoem, juniorView, levelContainer, primaryView, tvHigh, tvJunior, tvPrimary);
    }
    // getResourceName returns the full package:type/entry form, so the message points at exactly
    // one view id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means no caller ever holds a binding with unset fields.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
