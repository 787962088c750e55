/*
 * Gives typed access to twenty child views of the education_view_idiom_learn layout, including a
 * RecyclerView, a HorizontalProgressView and an EverydaySignView alongside text, image and
 * container views. Callers either inflate the layout through an inflate overload or hand an
 * existing tree to bind, and both paths end in bind. bind resolves every id in a fixed order and
 * calls the private constructor only when none is missing. getRoot returns the ConstraintLayout
 * root. A missing id ends the lookups at once and raises a NullPointerException naming the
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Every instance comes from bind, so no field is ever null, and all of them stay fixed to the
 * views found at bind time.
 */
public final class EducationViewIdiomLearnBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the rootView given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout bottomContainer;

  @NonNull
  public final RoundTextView goReview;

  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivRemark2;

  @NonNull
  public final RoundConstraintLayout learnClContainer;

  @NonNull
  public final HorizontalProgressView learnPb;

  @NonNull
  public final TextView learnTitle;

  @NonNull
  public final EverydaySignView signView;

  @NonNull
  public final RoundTextView todayLearn;

  @NonNull
  public final RoundConstraintLayout todayLearnContainer;

  @NonNull
  public final RoundTextView todayReview;

  @NonNull
  public final RoundConstraintLayout todayReviewContainer;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvReview;

  /**
   * Typed as RoundConstraintLayout, so it is a container rather than a text view despite the tv
   * prefix.
   */
  @NonNull
  public final RoundConstraintLayout tvReviewContainer;

  @NonNull
  public final TextView tvTodayBeLearn;

  /**
   * Typed only as View, so bind accepts whatever view class sits under this id and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, which has already checked every argument for null; each one is stored
   * as is.
   */
  private EducationViewIdiomLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bottomContainer, @NonNull RoundTextView goReview,
      @NonNull RecyclerView idiomRv, @NonNull ImageView ivBook, @NonNull ImageView ivRemark,
      @NonNull ImageView ivRemark2, @NonNull RoundConstraintLayout learnClContainer,
      @NonNull HorizontalProgressView learnPb, @NonNull TextView learnTitle,
      @NonNull EverydaySignView signView, @NonNull RoundTextView todayLearn,
      @NonNull RoundConstraintLayout todayLearnContainer, @NonNull RoundTextView todayReview,
      @NonNull RoundConstraintLayout todayReviewContainer, @NonNull TextView tvLearn,
      @NonNull TextView tvPb, @NonNull TextView tvReview,
      @NonNull RoundConstraintLayout tvReviewContainer, @NonNull TextView tvTodayBeLearn,
      @NonNull View view) {
    this.root = rootView;
    this.bottomContainer = bottomContainer;
    this.goReview = goReview;
    this.idiomRv = idiomRv;
    this.ivBook = ivBook;
    this.ivRemark = ivRemark;
    this.ivRemark2 = ivRemark2;
    this.learnClContainer = learnClContainer;
    this.learnPb = learnPb;
    this.learnTitle = learnTitle;
    this.signView = signView;
    this.todayLearn = todayLearn;
    this.todayLearnContainer = todayLearnContainer;
    this.todayReview = todayReview;
    this.todayReviewContainer = todayReviewContainer;
    this.tvLearn = tvLearn;
    this.tvPb = tvPb;
    this.tvReview = tvReview;
    this.tvReviewContainer = tvReviewContainer;
    this.tvTodayBeLearn = tvTodayBeLearn;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout that bind received, the view to attach to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the root somewhere.
   */
  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_view_idiom_learn, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the inflated layout; if attachToParent is true,
      // parent is used directly.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once control leaves the block it still names the id that
    // failed.
    int id;
    // A null from any lookup breaks out of this block to the throw below, so later ids are not
    // checked; for example, a missing learnPb leaves id at R.id.learnPb and signView is never
    // looked up.
    missingId: {
      id = R.id.bottomContainer;
      RoundConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.goReview;
      RoundTextView goReview = rootView.findViewById(id);
      if (goReview == null) {
        break missingId;
      }

      id = R.id.idiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivRemark2;
      ImageView ivRemark2 = rootView.findViewById(id);
      if (ivRemark2 == null) {
        break missingId;
      }

      id = R.id.learnClContainer;
      RoundConstraintLayout learnClContainer = rootView.findViewById(id);
      if (learnClContainer == null) {
        break missingId;
      }

      id = R.id.learnPb;
      HorizontalProgressView learnPb = rootView.findViewById(id);
      if (learnPb == null) {
        break missingId;
      }

      id = R.id.learnTitle;
      TextView learnTitle = rootView.findViewById(id);
      if (learnTitle == null) {
        break missingId;
      }

      id = R.id.signView;
      EverydaySignView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.todayLearn;
      RoundTextView todayLearn = rootView.findViewById(id);
      if (todayLearn == null) {
        break missingId;
      }

      id = R.id.todayLearnContainer;
      RoundConstraintLayout todayLearnContainer = rootView.findViewById(id);
      if (todayLearnContainer == null) {
        break missingId;
      }

      id = R.id.todayReview;
      RoundTextView todayReview = rootView.findViewById(id);
      if (todayReview == null) {
        break missingId;
      }

      id = R.id.todayReviewContainer;
      RoundConstraintLayout todayReviewContainer = rootView.findViewById(id);
      if (todayReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = rootView.findViewById(id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewContainer;
      RoundConstraintLayout tvReviewContainer = rootView.findViewById(id);
      if (tvReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvTodayBeLearn;
      TextView tvTodayBeLearn = rootView.findViewById(id);
      if (tvTodayBeLearn == null) {
        break missingId;
      }

      // Checked last, so when the first nineteen views exist but this one does not, the exception
      // names this id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; arguments follow the constructor's
      // parameter order exactly.
      return new EducationViewIdiomLearnBinding((ConstraintLayout) rootView, bottomContainer,
          goReview, idiomRv, ivBook, ivRemark, ivRemark2, learnClContainer, learnPb, learnTitle,
          signView, todayLearn, todayLearnContainer, todayReview, todayReviewContainer, tvLearn,
          tvPb, tvReview, tvReviewContainer, tvTodayBeLearn, view);
    }
    // getResourceName gives the package:type/entry form of the failed id, and throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the result of StringCipher.encrypt on a literal with the missing view's
    // resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
