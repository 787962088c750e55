/*
 * Binds the idiom review layout, R.layout.education_activity_idiom_learn_review, to four typed
 * views beside its ConstraintLayout root. inflate inflates without attaching, adds the root to
 * parent when asked, and then calls bind. bind finds back, container, ivLearned and learnedRv in
 * that order and throws, naming the first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityIdiomLearnReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView ivLearned;

  @NonNull
  public final RecyclerView learnedRv;

  /**
   * The constructor is private; bind is its only caller and has already null-checked every
   * argument.
   */
  private EducationActivityIdiomLearnReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout container,
      @NonNull ImageView ivLearned, @NonNull RecyclerView learnedRv) {
    this.root = rootView;
    this.back = back;
    this.container = container;
    this.ivLearned = ivLearned;
    this.learnedRv = learnedRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * This is the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static EducationActivityIdiomLearnReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomLearnReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_idiom_learn_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomLearnReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      // Because of this order, a layout that lacks both back and learnedRv reports only back.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLearned;
      ImageView ivLearned = rootView.findViewById(id);
      if (ivLearned == null) {
        break missingId;
      }

      id = R.id.learnedRv;
      RecyclerView learnedRv = rootView.findViewById(id);
      if (learnedRv == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the NullPointerException below.
      return new EducationActivityIdiomLearnReviewBinding((ConstraintLayout) rootView, back,
          container, ivLearned, learnedRv);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
