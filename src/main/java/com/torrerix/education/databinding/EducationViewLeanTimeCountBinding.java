/*
 * Binds the time-count layout to typed references. inflate creates the tree from
 * R.layout.education_view_lean_time_count, and bind resolves four child views by id and wraps them
 * with the root in a holder whose fields are all final.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.PieChartView;

import unnamed.StringDecoder;

public final class EducationViewLeanTimeCountBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final PieChartView chartView;

  @NonNull
  public final ImageView nullLearn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationViewLeanTimeCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PieChartView chartView, @NonNull ImageView nullLearn,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.nullLearn = nullLearn;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with parent, so layout params come from it. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.education_view_lean_time_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order chart_view, null_learn, recycler, title. The first one that returns
    // null ends the block, and the rest are never tried.
    missingId: {
      id = R.id.chart_view;
      PieChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.null_learn;
      ImageView nullLearn = rootView.findViewById(id);
      if (nullLearn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every NonNull field is filled.
      return new EducationViewLeanTimeCountBinding((RoundConstraintLayout) rootView, chartView,
          nullLearn, recycler, title);
    }
    // Example: a layout lacking only title passes three lookups and leaves id at R.id.title, whose
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));

  }
}
