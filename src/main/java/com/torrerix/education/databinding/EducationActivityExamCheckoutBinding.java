/*
 * Holds typed references to the views of the education_activity_exam_checkout layout, so an
 * activity can reach them without looking each one up again. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view tree to bind, and both paths end
 * in bind. bind looks up every view by id and hands the results to the private constructor. If any
 * id is not found, bind throws instead of returning a partly filled binding, so every public field
 * of a returned instance is non-null. The layout root must be a ConstraintLayout, because bind
 * casts the given view to that type.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityExamCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundTextView closeButton;

  @NonNull
  public final TextView fenText;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final RoundTextView retryButton;

  @NonNull
  public final RoundCircleView roundCircleFirst;

  @NonNull
  public final RoundCircleView roundCircleSecond;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final TextView blankCountText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View spacer;

  /**
   * Private, so bind is the only way to get an instance, and the constructor only stores its
   * arguments. Parameter names follow the view ids (close, textView65, view9) while the fields
   * carry other names. The argument order must therefore match the call in bind exactly: the five
   * textView arguments and the two RoundCircleView arguments share types, so swapping any of them
   * would still compile but bind the wrong views.
   */
  private EducationActivityExamCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RoundTextView close, @NonNull TextView fen,
      @NonNull CircleProgressView progress, @NonNull RecyclerView questions,
      @NonNull RoundTextView retry, @NonNull RoundCircleView roundCircleView6,
      @NonNull RoundCircleView roundCircleView7, @NonNull TextView score,
      @NonNull TextView textView65, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textView85, @NonNull TextView title, @NonNull LinearLayout topBar,
      @NonNull View view9) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.closeButton = close;
    this.fenText = fen;
    this.progress = progress;
    this.questions = questions;
    this.retryButton = retry;
    this.roundCircleFirst = roundCircleView6;
    this.roundCircleSecond = roundCircleView7;
    this.score = score;
    this.summaryText = textView65;
    this.correctCountText = textView82;
    this.wrongCountText = textView83;
    this.blankCountText = textView84;
    this.durationText = textView85;
    this.title = title;
    this.topBar = topBar;
    this.spacer = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root from a parent, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to addView below, so the returned root is always the inflated layout itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.education_activity_exam_checkout, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it set to the
    // first missing view, which the code after the block reports.
    int id;
    // Each lookup breaks out of this labeled block on null, so the return inside it runs only
    // after all seventeen views are found. Each cast throws ClassCastException if a view with that
    // id exists but has another type.
    missingId: {
      id = R.id.backNav;
      // findViewById checks rootView itself and all of its descendants.
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.close;
      RoundTextView closeButton = (RoundTextView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fen;
      TextView fenText = (TextView) rootView.findViewById(id);
      if (fenText == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = (CircleProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = (RecyclerView) rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retryButton = (RoundTextView) rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.roundCircleView6;
      RoundCircleView roundCircleFirst = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleFirst == null) {
        break missingId;
      }

      id = R.id.roundCircleView7;
      RoundCircleView roundCircleSecond = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleSecond == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView summaryText = (TextView) rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView correctCountText = (TextView) rootView.findViewById(id);
      if (correctCountText == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView wrongCountText = (TextView) rootView.findViewById(id);
      if (wrongCountText == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView blankCountText = (TextView) rootView.findViewById(id);
      if (blankCountText == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView durationText = (TextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view9;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // Casting rootView requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new EducationActivityExamCheckoutBinding((ConstraintLayout) rootView, backNav,
          closeButton, fenText, progress, questions, retryButton, roundCircleFirst,
          roundCircleSecond, score, summaryText, correctCountText, wrongCountText, blankCountText,
          durationText, title, topBar, spacer);
    }
    // Example: if backNav is found but close is not, id still holds the close id, so
    // getResourceName returns that entry's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the cipher result followed by the resource name. Throwing here means no
    // caller ever receives a binding with a missing view.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
