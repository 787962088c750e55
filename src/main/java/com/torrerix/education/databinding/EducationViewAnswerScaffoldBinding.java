/*
 * Binds the education_view_answer_scaffold layout, a ConstraintLayout with nineteen required
 * children, to public final fields. inflate creates the tree and delegates to bind. bind resolves
 * each child by id in the same order as the fields and calls the private constructor only if every
 * lookup succeeds, so a constructed binding never has a null field. Callers then use the fields
 * directly instead of repeated findViewById calls, and getRoot gives the view to place in a
 * parent. The first missing child stops the lookups and produces a NullPointerException that names
 * its resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewAnswerScaffoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView backNavIcon;

  @NonNull
  public final RoundTextView checkoutButton;

  /**
   * Bound to the checkout1 id: a second RoundTextView, distinct from checkoutButton.
   */
  @NonNull
  public final RoundTextView secondCheckoutButton;

  /**
   * Bound to the divider id and typed RoundCircleView, so a layout with a different view class
   * there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundCircleView dividerView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RoundTextView previousButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final TextView serialText;

  /**
   * Bound to spacer1; a Space draws nothing and only takes room in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Bound to view7 and typed as plain View, so any view class there is accepted.
   */
  @NonNull
  public final View separatorView;

  /**
   * Private so that bind, which checks every argument for null first, is the only way to create an
   * instance.
   */
  private EducationViewAnswerScaffoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerText, @NonNull ImageView backNavIcon,
      @NonNull RoundTextView checkoutButton, @NonNull RoundTextView secondCheckoutButton,
      @NonNull RoundCircleView dividerView, @NonNull LinearLayout emptyContainer,
      @NonNull RoundTextView nextButton, @NonNull RecyclerView optionsList,
      @NonNull ImageView picImage, @NonNull RoundTextView previousButton,
      @NonNull TextView questionText, @NonNull FrameLayout questionContainer,
      @NonNull TextView serialText, @NonNull Space spacer, @NonNull ImageView starIcon,
      @NonNull ImageView tipsIcon, @NonNull TextView titleText, @NonNull LinearLayout topBar,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.backNavIcon = backNavIcon;
    this.checkoutButton = checkoutButton;
    this.secondCheckoutButton = secondCheckoutButton;
    this.dividerView = dividerView;
    this.emptyContainer = emptyContainer;
    this.nextButton = nextButton;
    this.optionsList = optionsList;
    this.picImage = picImage;
    this.previousButton = previousButton;
    this.questionText = questionText;
    this.questionContainer = questionContainer;
    this.serialText = serialText;
    this.spacer = spacer;
    this.starIcon = starIcon;
    this.tipsIcon = tipsIcon;
    this.titleText = titleText;
    this.topBar = topBar;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, so bind always receives
    // the layout's own root; attaching is done below by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_answer_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching, so after any break id still holds the id that
      // was not found. For example, without a star child the lookups for answer through spacer1
      // succeed and the message names star.
      id = R.id.answer;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNavIcon = rootView.findViewById(id);
      if (backNavIcon == null) {
        break missingId;
      }

      id = R.id.checkout;
      RoundTextView checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout1;
      RoundTextView secondCheckoutButton = rootView.findViewById(id);
      if (secondCheckoutButton == null) {
        break missingId;
      }

      id = R.id.divider;
      RoundCircleView dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView optionsList = rootView.findViewById(id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView picImage = rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.previous;
      RoundTextView previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      FrameLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tipsIcon = rootView.findViewById(id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // view7 is the last required child; control reaches the constructor only when it is found.
      id = R.id.view7;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root of another class throws
      // ClassCastException rather than the NullPointerException below.
      return new EducationViewAnswerScaffoldBinding((ConstraintLayout) rootView, answerText,
          backNavIcon, checkoutButton, secondCheckoutButton, dividerView, emptyContainer,
          nextButton, optionsList, picImage, previousButton, questionText, questionContainer,
          serialText, spacer, starIcon, tipsIcon, titleText, topBar, separatorView);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to a
    // decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
