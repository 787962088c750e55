/*
 * Binds the 25 child views of the education_view_idiom_data_statistics layout, plus its
 * ConstraintLayout root, to public final fields so callers avoid repeated findViewById calls.
 * inflate creates the view tree from the layout, adds it to a parent if asked, then passes the
 * root to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only after every lookup succeeds. The first absent view ends the search with a
 * NullPointerException whose message ends with that view's resource name, so a finished binding
 * never holds a null field.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.DataLineView;

import unnamed.StringCipher;

public final class EducationViewIdiomDataStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataLineView dataView;

  @NonNull
  public final ConstraintLayout dataViewContainer;

  @NonNull
  public final ConstraintLayout dayStatContainer;

  @NonNull
  public final ImageView ivIdiom;

  @NonNull
  public final ImageView ivLong1;

  @NonNull
  public final ImageView ivLong2;

  @NonNull
  public final ImageView ivLong3;

  @NonNull
  public final ImageView ivLong4;

  @NonNull
  public final ImageView ivLong5;

  @NonNull
  public final ImageView ivPoem;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvIdiom;

  @NonNull
  public final TextView tvIdiomCountTip;

  @NonNull
  public final TextView tvIdiomTip;

  @NonNull
  public final TextView tvLearnTimeTip;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoemCountTip;

  @NonNull
  public final TextView tvPoemTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final RoundTextView viewIdiom;

  @NonNull
  public final RoundTextView viewPoem;

  @NonNull
  public final RoundTextView viewTime;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must match the call in bind: many parameters share a type (ImageView, TextView), so a swap
   * would still compile and silently bind the wrong view.
   */
  private EducationViewIdiomDataStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataLineView dataView, @NonNull ConstraintLayout dataViewContainer,
      @NonNull ConstraintLayout dayStatContainer, @NonNull ImageView ivIdiom,
      @NonNull ImageView ivLong1, @NonNull ImageView ivLong2, @NonNull ImageView ivLong3,
      @NonNull ImageView ivLong4, @NonNull ImageView ivLong5, @NonNull ImageView ivPoem,
      @NonNull ImageView ivTime, @NonNull ConstraintLayout timeContainer,
      @NonNull TextView timeTitle, @NonNull TextView tvIdiom, @NonNull TextView tvIdiomCountTip,
      @NonNull TextView tvIdiomTip, @NonNull TextView tvLearnTimeTip, @NonNull TextView tvPoem,
      @NonNull TextView tvPoemCountTip, @NonNull TextView tvPoemTip, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull RoundTextView viewIdiom,
      @NonNull RoundTextView viewPoem, @NonNull RoundTextView viewTime) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.dataViewContainer = dataViewContainer;
    this.dayStatContainer = dayStatContainer;
    this.ivIdiom = ivIdiom;
    this.ivLong1 = ivLong1;
    this.ivLong2 = ivLong2;
    this.ivLong3 = ivLong3;
    this.ivLong4 = ivLong4;
    this.ivLong5 = ivLong5;
    this.ivPoem = ivPoem;
    this.ivTime = ivTime;
    this.timeContainer = timeContainer;
    this.timeTitle = timeTitle;
    this.tvIdiom = tvIdiom;
    this.tvIdiomCountTip = tvIdiomCountTip;
    this.tvIdiomTip = tvIdiomTip;
    this.tvLearnTimeTip = tvLearnTimeTip;
    this.tvPoem = tvPoem;
    this.tvPoemCountTip = tvPoemCountTip;
    this.tvPoemTip = tvPoemTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.viewIdiom = viewIdiom;
    this.viewPoem = viewPoem;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than the parent, which is
    // the view bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.education_view_idiom_data_statistics, parent, false);
    // Attaching by hand after inflation keeps root as the returned view; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so after a break id names the view that
    // was missing. For example, if dataView and dataViewContainer are found but dayStatContainer
    // is not, the error names dayStatContainer and the later ids are never searched.
    missingId: {
      id = R.id.dataView;
      DataLineView dataView = rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.dataViewContainer;
      ConstraintLayout dataViewContainer = rootView.findViewById(id);
      if (dataViewContainer == null) {
        break missingId;
      }

      id = R.id.dayStatContainer;
      ConstraintLayout dayStatContainer = rootView.findViewById(id);
      if (dayStatContainer == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      ImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      // ivLong1 through ivLong5 are five separate ids checked one at a time, and each must exist
      // in the layout.
      id = R.id.ivLong1;
      ImageView ivLong1 = rootView.findViewById(id);
      if (ivLong1 == null) {
        break missingId;
      }

      id = R.id.ivLong2;
      ImageView ivLong2 = rootView.findViewById(id);
      if (ivLong2 == null) {
        break missingId;
      }

      id = R.id.ivLong3;
      ImageView ivLong3 = rootView.findViewById(id);
      if (ivLong3 == null) {
        break missingId;
      }

      id = R.id.ivLong4;
      ImageView ivLong4 = rootView.findViewById(id);
      if (ivLong4 == null) {
        break missingId;
      }

      id = R.id.ivLong5;
      ImageView ivLong5 = rootView.findViewById(id);
      if (ivLong5 == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      ImageView ivPoem = rootView.findViewById(id);
      if (ivPoem == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException on assignment instead of reaching the null check.
      id = R.id.timeTitle;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      TextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvIdiomCountTip;
      TextView tvIdiomCountTip = rootView.findViewById(id);
      if (tvIdiomCountTip == null) {
        break missingId;
      }

      id = R.id.tvIdiomTip;
      TextView tvIdiomTip = rootView.findViewById(id);
      if (tvIdiomTip == null) {
        break missingId;
      }

      id = R.id.tvLearnTimeTip;
      TextView tvLearnTimeTip = rootView.findViewById(id);
      if (tvLearnTimeTip == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = rootView.findViewById(id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvPoemCountTip;
      TextView tvPoemCountTip = rootView.findViewById(id);
      if (tvPoemCountTip == null) {
        break missingId;
      }

      id = R.id.tvPoemTip;
      TextView tvPoemTip = rootView.findViewById(id);
      if (tvPoemTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The layout must declare these three ids as RoundTextView, or a subclass, for the
      // assignments to succeed.
      id = R.id.viewIdiom;
      RoundTextView viewIdiom = rootView.findViewById(id);
      if (viewIdiom == null) {
        break missingId;
      }

      id = R.id.viewPoem;
      RoundTextView viewPoem = rootView.findViewById(id);
      if (viewPoem == null) {
        break missingId;
      }

      id = R.id.viewTime;
      RoundTextView viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root cast still requires the
      // layout's top element to be a ConstraintLayout.
      return new EducationViewIdiomDataStatisticsBinding((ConstraintLayout) rootView, dataView,
          dataViewContainer, dayStatContainer, ivIdiom, ivLong1, ivLong2, ivLong3, ivLong4, ivLong5,
          ivPoem, ivTime, timeContainer, timeTitle, tvIdiom, tvIdiomCountTip, tvIdiomTip,
          tvLearnTimeTip, tvPoem, tvPoemCountTip, tvPoemTip, tvTime, tvTimeTip, viewIdiom, viewPoem,
          viewTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the StringCipher.encrypt result to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
