/*
 * Wraps one inflated learning-report layout and exposes its ten child views as typed final fields,
 * among them a line chart, a circular progress view and two rounded text containers. inflate
 * builds R.layout.education_view_learning_report and passes the root to bind. bind looks up every
 * id in a fixed order and either constructs the binding or throws naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringCipher;

public final class EducationViewLearningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.asd; the constructor receives it as parameter asd and stores it here, so the
   * field name differs from both the id and the parameter.
   */
  @NonNull
  public final TextView asdLabel;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final CustomLineChartView lineChart;

  @NonNull
  public final TextView mistakes;

  @NonNull
  public final CircleProgressView progressbar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView weight;

  /**
   * The argument order must match the call in bind, since most parameters are TextView and a
   * swapped pair would still compile and bind the wrong views.
   */
  private EducationViewLearningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull TextView correctNumber,
      @NonNull CustomLineChartView lineChart, @NonNull TextView mistakes,
      @NonNull CircleProgressView progressbar, @NonNull TextView size, @NonNull TextView text,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.asdLabel = asd;
    this.container1 = container1;
    this.container2 = container2;
    this.correctNumber = correctNumber;
    this.lineChart = lineChart;
    this.mistakes = mistakes;
    this.progressbar = progressbar;
    this.size = size;
    this.text = text;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater with attach
   * false so layout params come from it while the returned root remains the layout's own view.
   */
  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_learning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLearningReportBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its resource name.
    int id;
    // After a break, id holds the last id attempted. For example, a layout lacking R.id.lineChart
    // stops after correct_number with id left at R.id.lineChart, and mistakes through weight are
    // never looked up.
    missingId: {
      id = R.id.asd;
      TextView asdLabel = (TextView) rootView.findViewById(id);
      if (asdLabel == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = (RoundTextView) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = (TextView) rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.lineChart;
      CustomLineChartView lineChart = (CustomLineChartView) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mistakes;
      TextView mistakes = (TextView) rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircleProgressView progressbar = (CircleProgressView) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast to ConstraintLayout here, so
      // any other root type throws ClassCastException.
      return new EducationViewLearningReportBinding((ConstraintLayout) rootView, asdLabel,
          container1, container2, correctNumber, lineChart, mistakes, progressbar, size, text,
          weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name in
    // package:type/entry form, and the method returns no partial binding.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
