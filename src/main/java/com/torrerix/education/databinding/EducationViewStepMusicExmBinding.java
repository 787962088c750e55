/*
 * Binds the education_view_step_music_exm layout to twenty-three typed child references under a
 * ConstraintLayout root. The inflate overloads build the tree from that layout and hand its root
 * to bind. bind searches for each child by id in a fixed order and throws at the first one it
 * cannot find; otherwise it passes all of them to the private constructor. Many ids here, such as
 * border, correct_progress and top_layout, are the same R.id constants used by other layouts. They
 * do not clash, because findViewById searches only beneath the given root.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final View borderCorrect;

  @NonNull
  public final View borderCount;

  /**
   * The three ImageViews collect, history and mistakes are only located here; any listeners or
   * images are set by whoever holds the binding.
   */
  @NonNull
  public final ImageView collect;

  /**
   * Typed as RoundTextView in this layout, although the same container id is a plain TextView in
   * the step-active binding. Each binding casts to its own layout's element type.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctCountTv;

  @NonNull
  public final CircleProgressView correctProgress;

  @NonNull
  public final TextView correctWeight;

  @NonNull
  public final TextView correctWeightCount;

  @NonNull
  public final TextView correctWeightCountTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView mistakes;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView numberProgress;

  @NonNull
  public final TextView numberWeight;

  @NonNull
  public final TextView title;

  /**
   * Bound from the id to_Exm, with a capital E. The field name drops the underscore and keeps the
   * camel case.
   */
  @NonNull
  public final RoundTextView toExm;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final RoundConstraintLayout topLayout;

  /**
   * Private, so it is reached only from bind after every view has been found. The parameters
   * follow the same alphabetical order as the lookups.
   */
  private EducationViewStepMusicExmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View borderCorrect, @NonNull View borderCount,
      @NonNull ImageView collect, @NonNull RoundTextView container, @NonNull TextView correct,
      @NonNull TextView correctCount, @NonNull TextView correctCountTv,
      @NonNull CircleProgressView correctProgress, @NonNull TextView correctWeight,
      @NonNull TextView correctWeightCount, @NonNull TextView correctWeightCountTv,
      @NonNull TextView count, @NonNull TextView countTv, @NonNull ImageView history,
      @NonNull ImageView mistakes, @NonNull TextView number,
      @NonNull CircleProgressView numberProgress, @NonNull TextView numberWeight,
      @NonNull TextView title, @NonNull RoundTextView toExm, @NonNull TextView todayTitle,
      @NonNull RoundConstraintLayout topLayout) {
    this.root = rootView;
    this.border = border;
    this.borderCorrect = borderCorrect;
    this.borderCount = borderCount;
    this.collect = collect;
    this.container = container;
    this.correct = correct;
    this.correctCount = correctCount;
    this.correctCountTv = correctCountTv;
    this.correctProgress = correctProgress;
    this.correctWeight = correctWeight;
    this.correctWeightCount = correctWeightCount;
    this.correctWeightCountTv = correctWeightCountTv;
    this.count = count;
    this.countTv = countTv;
    this.history = history;
    this.mistakes = mistakes;
    this.number = number;
    this.numberProgress = numberProgress;
    this.numberWeight = numberWeight;
    this.title = title;
    this.toExm = toExm;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct LayoutParams while still
    // returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.education_view_step_music_exm, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicExmBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first id not found is reported in the exception.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_correct;
      View borderCorrect = rootView.findViewById(id);
      if (borderCorrect == null) {
        break missingId;
      }

      id = R.id.border_count;
      View borderCount = rootView.findViewById(id);
      if (borderCount == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById returns a generic type, so a view in the layout that is not a RoundTextView
      // fails here with a ClassCastException rather than reaching the null check.
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_count_tv;
      TextView correctCountTv = rootView.findViewById(id);
      if (correctCountTv == null) {
        break missingId;
      }

      id = R.id.correct_progress;
      CircleProgressView correctProgress = rootView.findViewById(id);
      if (correctProgress == null) {
        break missingId;
      }

      id = R.id.correct_weight;
      TextView correctWeight = rootView.findViewById(id);
      if (correctWeight == null) {
        break missingId;
      }

      id = R.id.correct_weight_count;
      TextView correctWeightCount = rootView.findViewById(id);
      if (correctWeightCount == null) {
        break missingId;
      }

      id = R.id.correct_weight_count_tv;
      TextView correctWeightCountTv = rootView.findViewById(id);
      if (correctWeightCountTv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.mistakes;
      ImageView mistakes = rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_progress;
      CircleProgressView numberProgress = rootView.findViewById(id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.number_weight;
      TextView numberWeight = rootView.findViewById(id);
      if (numberWeight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_Exm;
      RoundTextView toExm = rootView.findViewById(id);
      if (toExm == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = rootView.findViewById(id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new EducationViewStepMusicExmBinding((ConstraintLayout) rootView, border, borderCorrect,
          borderCount, collect, container, correct, correctCount, correctCountTv, correctProgress,
          correctWeight, correctWeightCount, correctWeightCountTv, count, countTv, history,
          mistakes, number, numberProgress, numberWeight, title, toExm, todayTitle, topLayout);
    }
    // The resource name of the failing id is used so that the exception identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
