/*
 * Binds the education_activity_emotion_test layout: a ConstraintLayout root, four RoundTextViews,
 * two TextViews, two plain Views, a RecyclerView and an ImageView. Both inflate overloads end in
 * bind, which resolves the ten children by id in a fixed order and constructs the binding only if
 * none is missing. The binding only holds the references and sets no adapter or layout manager on
 * the RecyclerView.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityEmotionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under R.id.check; lastButton, nextButton, numberText and questionText use R.id.last,
   * R.id.next, R.id.number and R.id.question.
   */
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView lastButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; reachable only from bind once all ten references are known to be non-null.
   */
  private EducationActivityEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView checkButton,
      @NonNull RoundTextView container, @NonNull RoundTextView lastButton, @NonNull View line1,
      @NonNull View line2, @NonNull RoundTextView nextButton, @NonNull TextView numberText,
      @NonNull TextView questionText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkButton = checkButton;
    this.container = container;
    this.lastButton = lastButton;
    this.line1 = line1;
    this.line2 = line2;
    this.nextButton = nextButton;
    this.numberText = numberText;
    this.questionText = questionText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. attachToRoot stays false so bind receives the
    // layout root, and attaching is done manually when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_activity_emotion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEmotionTestBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // id is overwritten before each lookup and read after the block, so a failure at R.id.check
      // reports check even if later views such as recycler are also absent.
      id = R.id.check;
      RoundTextView checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.last;
      RoundTextView lastButton = rootView.findViewById(id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All ten lookups passed; the cast requires the layout root to be a ConstraintLayout.
      return new EducationActivityEmotionTestBinding((ConstraintLayout) rootView, backButton,
          checkButton, container, lastButton, line1, line2, nextButton, numberText, questionText,
          recyclerView);
    }
    // Only a break reaches here, so id names the first failed lookup. The exception message is
    // StringCipher.encrypt output followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
