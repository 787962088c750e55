/*
 * Wraps the education_activity_exam_detailed layout with one typed, non-null field for each
 * looked-up view, plus the root. The inflate overloads inflate the layout and then delegate to
 * bind, which can also be called directly on an already inflated tree. bind resolves thirteen ids
 * in turn and either returns a complete binding or throws, naming the first id it could not find.
 * The root passed to bind must be a ConstraintLayout.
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
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityExamDetailedBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the exact view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundCircleView divider;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView title;

  @NonNull
  public final View bottomSpace;

  /**
   * Only bind calls this constructor. Several arguments share types: emptyContainer and
   * linearLayout16 are both LinearLayout; backNav, pic and star are ImageView; answer, question,
   * serialText and title are TextView. The order must match the call in bind, because a swap would
   * still compile.
   */
  private EducationActivityExamDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull ImageView backNav, @NonNull RoundCircleView divider,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout linearLayout16,
      @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull TextView serialText,
      @NonNull ImageView star, @NonNull TextView title, @NonNull View view7) {
    this.rootView = rootView;
    this.answerText = answer;
    this.backNav = backNav;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
    // The view with id linearLayout16 is stored under the field name optionsContainer; only this
    // assignment ties the two together.
    this.optionsContainer = linearLayout16;
    this.options = options;
    this.picture = pic;
    this.questionText = question;
    this.questionContainer = questionContainer;
    this.serialText = serialText;
    this.star = star;
    this.title = title;
    this.bottomSpace = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityExamDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so the returned
    // root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.education_activity_exam_detailed, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamDetailedBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id assigned just before the break, so it names
    // exactly the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If several views are missing, only
    // the earliest in this sequence is reported; for example, answer is reported before backNav.
    missingId: {
      id = R.id.answer;
      TextView answerText = (TextView) rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.divider;
      RoundCircleView divider = (RoundCircleView) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout optionsContainer = (LinearLayout) rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = (RecyclerView) rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView picture = (ImageView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = (TextView) rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      NestedScrollView questionContainer = (NestedScrollView) rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = (TextView) rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = (ImageView) rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view7;
      // view7 is looked up as a plain View, so no cast can fail for it; only its absence can.
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even when all
      // thirteen views were found.
      return new EducationActivityExamDetailedBinding((ConstraintLayout) rootView, answerText,
          backNav, divider, emptyContainer, optionsContainer, options, picture, questionText,
          questionContainer, serialText, star, title, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the cipher result followed by the missing view's full resource
    // name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
