/*
 * Wraps the exam grade list item in a typed holder for six TextViews under a RoundConstraintLayout
 * root. inflate builds the tree from the layout resource and passes the root to bind. bind looks
 * up count, date, fail, pass, score and the no-answer text by id in that order. Any missing view
 * ends the search at once and bind throws with that view's resource name, so a holder never has a
 * null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemExamGradeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemGradeCount;

  @NonNull
  public final TextView itemGradeDate;

  @NonNull
  public final TextView itemGradeFail;

  @NonNull
  public final TextView itemGradePass;

  @NonNull
  public final TextView itemGradeScore;

  @NonNull
  public final TextView tvNoAnswer;

  private TrafficItemExamGradeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemGradeCount, @NonNull TextView itemGradeDate,
      @NonNull TextView itemGradeFail, @NonNull TextView itemGradePass,
      @NonNull TextView itemGradeScore, @NonNull TextView tvNoAnswer) {
    this.rootView = rootView;
    this.itemGradeCount = itemGradeCount;
    this.itemGradeDate = itemGradeDate;
    this.itemGradeFail = itemGradeFail;
    this.itemGradePass = itemGradePass;
    this.itemGradeScore = itemGradeScore;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemExamGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_exam_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view from inflater.inflate is the layout's own root whether or not it was attached, so
    // bind searches the item and not the parent.
    return bind(root);
  }

  @NonNull
  public static TrafficItemExamGradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step stores its id before searching, so id names the current lookup; this lets the
    // shared throw below report the right view.
    missingId: {
      id = R.id.itemGrade_count;
      TextView itemGradeCount = (TextView) rootView.findViewById(id);
      if (itemGradeCount == null) {
        break missingId;
      }

      id = R.id.itemGrade_date;
      TextView itemGradeDate = (TextView) rootView.findViewById(id);
      if (itemGradeDate == null) {
        break missingId;
      }

      id = R.id.itemGrade_fail;
      TextView itemGradeFail = (TextView) rootView.findViewById(id);
      if (itemGradeFail == null) {
        break missingId;
      }

      id = R.id.itemGrade_pass;
      TextView itemGradePass = (TextView) rootView.findViewById(id);
      if (itemGradePass == null) {
        break missingId;
      }

      id = R.id.itemGrade_score;
      TextView itemGradeScore = (TextView) rootView.findViewById(id);
      if (itemGradeScore == null) {
        break missingId;
      }

      // Example: if all five grade views are found but this one is not, the break leaves id at
      // R.id.tv_no_answer and the message names it.
      id = R.id.tv_no_answer;
      TextView tvNoAnswer = (TextView) rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      return new TrafficItemExamGradeBinding((RoundConstraintLayout) rootView, itemGradeCount,
          itemGradeDate, itemGradeFail, itemGradePass, itemGradeScore, tvNoAnswer);
    }
    // getResourceName gives the package, type and entry name, which is clearer in a crash log than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
