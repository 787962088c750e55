/*
 * Builds a typed holder for the civil quiz screen's views. inflate turns the
 * education_activity_civil layout into views and passes the root to bind. bind looks up twenty-one
 * child views by id, in the order the constructor takes them. It stops at the first missing one
 * and throws with its resource name, so a returned binding never has a null field. The binding
 * only holds references; showing questions, answers and results is left to its callers.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Fields are final and set only by the private constructor, which bind alone calls, so instances
 * exist only for roots that carry every expected id.
 */
public final class EducationActivityCivilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final TextView analysisTv;

  @NonNull
  public final ImageView back;

  /**
   * Declared as plain View, so the id border matches a view of any type and no cast can fail for
   * it.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView falseIv;

  @NonNull
  public final TextView falseTv;

  /**
   * Group is the ConstraintLayout helper that sets visibility for the views it references, so
   * toggling finishGroup or group changes a whole set of views at once.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final Group group;

  /**
   * findViewById also checks rootView itself, so if the root carried the id layout this field
   * would be the same object as root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView restart;

  @NonNull
  public final RoundTextView singleSelect;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trueIv;

  @NonNull
  public final TextView trueTv;

  /**
   * The argument order must match the order bind passes the found views; two arguments of the same
   * type in swapped places would still compile but bind the wrong views.
   */
  private EducationActivityCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysis, @NonNull TextView analysisTv, @NonNull ImageView back,
      @NonNull View border, @NonNull ImageView falseIv, @NonNull TextView falseTv,
      @NonNull Group finishGroup, @NonNull ImageView finishIv, @NonNull TextView finishTv,
      @NonNull Group group, @NonNull ConstraintLayout layout, @NonNull TextView question,
      @NonNull TextView questionNumber, @NonNull RecyclerView recycler,
      @NonNull RoundTextView restart, @NonNull RoundTextView singleSelect,
      @NonNull ImageView sortIv, @NonNull RoundTextView submit, @NonNull TextView title,
      @NonNull ImageView trueIv, @NonNull TextView trueTv) {
    this.root = rootView;
    this.analysis = analysis;
    this.analysisTv = analysisTv;
    this.back = back;
    this.border = border;
    this.falseIv = falseIv;
    this.falseTv = falseTv;
    this.finishGroup = finishGroup;
    this.finishIv = finishIv;
    this.finishTv = finishTv;
    this.group = group;
    this.layout = layout;
    this.question = question;
    this.questionNumber = questionNumber;
    this.recycler = recycler;
    this.restart = restart;
    this.singleSelect = singleSelect;
    this.sortIv = sortIv;
    this.submit = submit;
    this.title = title;
    this.trueIv = trueIv;
    this.trueTv = trueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params and the adding happens below.
    View root = inflater.inflate(R.layout.education_activity_civil, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCivilBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup share one exit: break leaves the block, skipping
    // the return, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.analysis;
      TextView analysis = rootView.findViewById(id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.analysis_tv;
      TextView analysisTv = rootView.findViewById(id);
      if (analysisTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The check is against null only, so any view with this id satisfies it.
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.false_iv;
      ImageView falseIv = rootView.findViewById(id);
      if (falseIv == null) {
        break missingId;
      }

      id = R.id.false_tv;
      TextView falseTv = rootView.findViewById(id);
      if (falseTv == null) {
        break missingId;
      }

      // A Group found by id is still checked for null like any other view.
      id = R.id.finish_group;
      Group finishGroup = rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = rootView.findViewById(id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Whatever view carries the id layout must be a ConstraintLayout.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.single_select;
      RoundTextView singleSelect = rootView.findViewById(id);
      if (singleSelect == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = rootView.findViewById(id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.true_iv;
      ImageView trueIv = rootView.findViewById(id);
      if (trueIv == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueTv = rootView.findViewById(id);
      if (trueTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast needs rootView to be a
      // ConstraintLayout or it throws ClassCastException.
      return new EducationActivityCivilBinding((ConstraintLayout) rootView, analysis, analysisTv,
          back, border, falseIv, falseTv, finishGroup, finishIv, finishTv, group, layout, question,
          questionNumber, recycler, restart, singleSelect, sortIv, submit, title, trueIv, trueTv);
    }
    // For example, if every view up to submit is found but title is not, id is R.id.title and the
    // name ends in id/title. The message is the StringCipher.encrypt result joined with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
