/*
 * Gives typed access to views of the traffic_activity_grade_analysis layout: text views, one back
 * image and a QMUIConstraintLayout container. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind on the new root. bind
 * resolves each id in declaration order and leaves the labelled block at the first missing one.
 * The result is either a fully populated binding or a NullPointerException naming the one absent
 * view. No view is created or altered here beyond lookup.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

/**
 * Construction goes only through bind, so holding an instance means every field below refers to a
 * view found in the given root.
 */
public final class TrafficActivityGradeAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisAnalysis;

  @NonNull
  public final TextView analysisAvg;

  @NonNull
  public final TextView analysisAvgTv;

  @NonNull
  public final ImageView analysisBack;

  @NonNull
  public final TextView analysisIsPass;

  @NonNull
  public final TextView analysisPass;

  @NonNull
  public final TextView analysisPassTv;

  @NonNull
  public final TextView analysisPredict;

  @NonNull
  public final TextView analysisScore;

  @NonNull
  public final TextView analysisScoreTv;

  @NonNull
  public final TextView analysisThree;

  @NonNull
  public final TextView analysisTitle;

  /**
   * Declared with the QMUI library's constraint layout type, so the view under score_layout must
   * be that class or a subclass; a plain ConstraintLayout there would fail with ClassCastException
   * in bind.
   */
  @NonNull
  public final QMUIConstraintLayout scoreLayout;

  /**
   * Assigns the looked-up views unchanged; the parameter order must match the call in bind, since
   * many neighbouring parameters share the TextView type and a swap would still compile.
   */
  private TrafficActivityGradeAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysisAnalysis, @NonNull TextView analysisAvg,
      @NonNull TextView analysisAvgTv, @NonNull ImageView analysisBack,
      @NonNull TextView analysisIsPass, @NonNull TextView analysisPass,
      @NonNull TextView analysisPassTv, @NonNull TextView analysisPredict,
      @NonNull TextView analysisScore, @NonNull TextView analysisScoreTv,
      @NonNull TextView analysisThree, @NonNull TextView analysisTitle,
      @NonNull QMUIConstraintLayout scoreLayout) {
    this.rootView = rootView;
    this.analysisAnalysis = analysisAnalysis;
    this.analysisAvg = analysisAvg;
    this.analysisAvgTv = analysisAvgTv;
    this.analysisBack = analysisBack;
    this.analysisIsPass = analysisIsPass;
    this.analysisPass = analysisPass;
    this.analysisPassTv = analysisPassTv;
    this.analysisPredict = analysisPredict;
    this.analysisScore = analysisScore;
    this.analysisScoreTv = analysisScoreTv;
    this.analysisThree = analysisThree;
    this.analysisTitle = analysisTitle;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, so the caller has to
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_activity_grade_analysis, parent, false);
    // Adding after a detached inflate keeps root as the layout's own root view; a true
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityGradeAnalysisBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies which id was not found;
    // for example, if analysis_predict is absent, id equals R.id.analysis_predict and the views
    // found before it are discarded.
    int id;
    missingId: {
      id = R.id.analysis_analysis;
      TextView analysisAnalysis = rootView.findViewById(id);
      if (analysisAnalysis == null) {
        break missingId;
      }

      id = R.id.analysis_avg;
      TextView analysisAvg = rootView.findViewById(id);
      if (analysisAvg == null) {
        break missingId;
      }

      // The R.id constant mirrors the layout's id exactly, mixed case included, so renaming the id
      // in the layout requires the same change here.
      id = R.id.analysis_avgTv;
      TextView analysisAvgTv = rootView.findViewById(id);
      if (analysisAvgTv == null) {
        break missingId;
      }

      id = R.id.analysis_back;
      ImageView analysisBack = rootView.findViewById(id);
      if (analysisBack == null) {
        break missingId;
      }

      id = R.id.analysis_isPass;
      TextView analysisIsPass = rootView.findViewById(id);
      if (analysisIsPass == null) {
        break missingId;
      }

      id = R.id.analysis_pass;
      TextView analysisPass = rootView.findViewById(id);
      if (analysisPass == null) {
        break missingId;
      }

      id = R.id.analysis_passTv;
      TextView analysisPassTv = rootView.findViewById(id);
      if (analysisPassTv == null) {
        break missingId;
      }

      id = R.id.analysis_predict;
      TextView analysisPredict = rootView.findViewById(id);
      if (analysisPredict == null) {
        break missingId;
      }

      id = R.id.analysis_score;
      TextView analysisScore = rootView.findViewById(id);
      if (analysisScore == null) {
        break missingId;
      }

      id = R.id.analysis_scoreTv;
      TextView analysisScoreTv = rootView.findViewById(id);
      if (analysisScoreTv == null) {
        break missingId;
      }

      id = R.id.analysis_three;
      TextView analysisThree = rootView.findViewById(id);
      if (analysisThree == null) {
        break missingId;
      }

      id = R.id.analysis_title;
      TextView analysisTitle = rootView.findViewById(id);
      if (analysisTitle == null) {
        break missingId;
      }

      id = R.id.score_layout;
      QMUIConstraintLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a wrong root type
      // surfaces as a ClassCastException rather than as the missing-view error.
      return new TrafficActivityGradeAnalysisBinding((ConstraintLayout) rootView, analysisAnalysis,
          analysisAvg, analysisAvgTv, analysisBack, analysisIsPass, analysisPass, analysisPassTv,
          analysisPredict, analysisScore, analysisScoreTv, analysisThree, analysisTitle,
          scoreLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // after the StringCipher.encrypt result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
