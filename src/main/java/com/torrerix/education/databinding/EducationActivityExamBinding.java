/*
 * Connects the exam question screen's layout to code by holding its root ConstraintLayout and
 * seventeen child views in final fields. The inflate overloads build the view hierarchy and pass
 * it to bind. bind fetches each id in a fixed sequence, and if any of the seventeen views is
 * absent it stops at the first one and throws a NullPointerException carrying that id's resource
 * name. A returned binding therefore has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundTextView checkoutButton;

  /**
   * A RoundCircleView found under the divider id.
   */
  @NonNull
  public final RoundCircleView dividerView;

  /**
   * A LinearLayout container found under the emptyContainer id.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RoundTextView previousButton;

  @NonNull
  public final TextView questionText;

  /**
   * The NestedScrollView found under the questionContainer id. Only the container is exposed here,
   * separately from questionText.
   */
  @NonNull
  public final NestedScrollView questionScroll;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Typed as a plain View because bind looks it up as View under R.id.view7, so any widget class
   * at that id satisfies the lookup.
   */
  @NonNull
  public final View anchorView;

  /**
   * Reached only from bind, once all seventeen lookups have returned non-null views. Parameters
   * use the layout's id names and map to renamed fields, for example backNav to backIcon, options
   * to optionList and view7 to anchorView.
   */
  private EducationActivityExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull ImageView backNav, @NonNull RoundTextView checkout,
      @NonNull RoundCircleView divider, @NonNull LinearLayout emptyContainer,
      @NonNull RoundTextView next, @NonNull RecyclerView options, @NonNull ImageView pic,
      @NonNull RoundTextView previous, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull TextView serialText,
      @NonNull ImageView star, @NonNull ImageView tips, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull View anchorView) {
    this.rootView = rootView;
    this.answerText = answer;
    this.backIcon = backNav;
    this.checkoutButton = checkout;
    this.dividerView = divider;
    this.emptyContainer = emptyContainer;
    this.nextButton = next;
    this.optionList = options;
    this.picImage = pic;
    this.previousButton = previous;
    this.questionText = question;
    this.questionScroll = questionContainer;
    this.serialText = serialText;
    this.starIcon = star;
    this.tipsIcon = tips;
    this.titleText = title;
    this.topBar = topBar;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The returned root has no parent, and
    // its layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, and any attaching is
    // done explicitly below instead.
    View root = inflater.inflate(R.layout.education_activity_exam, parent, false);
    // parent is nullable in the signature, but this branch dereferences it. Callers passing true
    // must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether inflated here or by the caller, the view goes through the same bind checks, so a
    // layout missing an id fails in the same way on both paths.
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamBinding bind(@NonNull View rootView) {
    // This variable records which id is being looked up. After a failed lookup it still holds that
    // id for the error message.
    int id;
    // Each of the seventeen checks below may break out of this labeled block. Only when none does
    // is the return at the end of the block executed.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.checkout;
      RoundTextView checkout = rootView.findViewById(id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.divider;
      RoundCircleView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.previous;
      RoundTextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      NestedScrollView questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The final lookup. If view7 is missing, every earlier check has already passed and the
      // exception names view7.
      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The cast assumes the exam layout's root element is a ConstraintLayout. Any other root
      // element throws a ClassCastException instead of the NullPointerException used for missing
      // ids.
      return new EducationActivityExamBinding((ConstraintLayout) rootView, answer, backNav,
          checkout, divider, emptyContainer, next, options, pic, previous, question,
          questionContainer, serialText, star, tips, title, topBar, view7);
    }
    // For example, if only the tips view is absent, the lookups up to star have succeeded, id
    // equals R.id.tips, and getResourceName returns its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringCipher.encrypt result joined with that resource name. It
    // reports only the first missing id, even if later ones are also absent.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
