/*
 * Binds the traffic_view_driver_exam layout, with a ConstraintLayout root and twenty child views,
 * to typed final fields. Data and control take the same path as in the other bindings here:
 * inflate builds the view tree and hands it to bind. bind looks up each id in declaration order,
 * stops at the first one missing, and passes all twenty views to the private constructor only when
 * every lookup succeeds. Instances hold no state beyond these references. Every field is assigned
 * once in the constructor and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Only bind creates instances, and it does so only after all twenty lookups return views, so every
 * public field is non-null.
 */
public final class TrafficViewDriverExamBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrower ConstraintLayout type, so callers need no cast to
   * use it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView circle;

  @NonNull
  public final RecyclerView driverRecycler;

  @NonNull
  public final TextView even1;

  @NonNull
  public final RoundLinearLayout linearLayout2;

  @NonNull
  public final RoundLinearLayout linearLayout3;

  @NonNull
  public final TextView null1;

  @NonNull
  public final TextView null2;

  @NonNull
  public final TextView null3;

  @NonNull
  public final RoundConstraintLayout nullExam;

  @NonNull
  public final TextView pass1;

  @NonNull
  public final RoundTextView startTest;

  /**
   * The ids sub_1 and sub_4 are also used by the class and lesson layouts, where they are bound as
   * other view types. Each lookup is scoped to this root, so the types do not clash.
   */
  @NonNull
  public final RoundTextView sub1;

  @NonNull
  public final RoundTextView sub4;

  @NonNull
  public final ImageView testAnalysis;

  @NonNull
  public final TextView testGrade;

  @NonNull
  public final TextView testTv;

  @NonNull
  public final TextView times1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private TrafficViewDriverExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView circle, @NonNull RecyclerView driverRecycler, @NonNull TextView even1,
      @NonNull RoundLinearLayout linearLayout2, @NonNull RoundLinearLayout linearLayout3,
      @NonNull TextView null1, @NonNull TextView null2, @NonNull TextView null3,
      @NonNull RoundConstraintLayout nullExam, @NonNull TextView pass1,
      @NonNull RoundTextView startTest, @NonNull RoundTextView sub1, @NonNull RoundTextView sub4,
      @NonNull ImageView testAnalysis, @NonNull TextView testGrade, @NonNull TextView testTv,
      @NonNull TextView times1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.root = rootView;
    this.circle = circle;
    this.driverRecycler = driverRecycler;
    this.even1 = even1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.null1 = null1;
    this.null2 = null2;
    this.null3 = null3;
    this.nullExam = nullExam;
    this.pass1 = pass1;
    this.startTest = startTest;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.testAnalysis = testAnalysis;
    this.testGrade = testGrade;
    this.testTv = testTv;
    this.times1 = times1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's layout params. The
    // false keeps the inflater from attaching the root, and attaching happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.traffic_view_driver_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also runs on this path, so a layout that lacks any of the twenty ids fails during
    // inflation rather than later in use.
    return bind(root);
  }

  /**
   * Each cast assumes the view found under an id has the declared type. A view of another type
   * throws ClassCastException at that lookup, before any later ids are checked.
   */
  @NonNull
  public static TrafficViewDriverExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being tried, so a break leaves it set to the first missing one. For
    // example, if pass1, tv2 and tv3 are all absent, the break at pass1 fires first and the
    // message names pass1.
    missingId: {
      id = R.id.circle;
      RoundTextView circle = (RoundTextView) rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.driver_recycler;
      RecyclerView driverRecycler = (RecyclerView) rootView.findViewById(id);
      if (driverRecycler == null) {
        break missingId;
      }

      id = R.id.even1;
      TextView even1 = (TextView) rootView.findViewById(id);
      if (even1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RoundLinearLayout linearLayout2 = (RoundLinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      RoundLinearLayout linearLayout3 = (RoundLinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.null1;
      TextView null1 = (TextView) rootView.findViewById(id);
      if (null1 == null) {
        break missingId;
      }

      id = R.id.null2;
      TextView null2 = (TextView) rootView.findViewById(id);
      if (null2 == null) {
        break missingId;
      }

      id = R.id.null3;
      TextView null3 = (TextView) rootView.findViewById(id);
      if (null3 == null) {
        break missingId;
      }

      id = R.id.null_exam;
      RoundConstraintLayout nullExam = (RoundConstraintLayout) rootView.findViewById(id);
      if (nullExam == null) {
        break missingId;
      }

      id = R.id.pass1;
      TextView pass1 = (TextView) rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.start_test;
      RoundTextView startTest = (RoundTextView) rootView.findViewById(id);
      if (startTest == null) {
        break missingId;
      }

      // This lookup and the one for sub_4 return views only from this tree, even though the same
      // ids exist in other layouts.
      id = R.id.sub_1;
      RoundTextView sub1 = (RoundTextView) rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4 = (RoundTextView) rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.test_analysis;
      ImageView testAnalysis = (ImageView) rootView.findViewById(id);
      if (testAnalysis == null) {
        break missingId;
      }

      id = R.id.test_grade;
      TextView testGrade = (TextView) rootView.findViewById(id);
      if (testGrade == null) {
        break missingId;
      }

      id = R.id.test_tv;
      TextView testTv = (TextView) rootView.findViewById(id);
      if (testTv == null) {
        break missingId;
      }

      id = R.id.times1;
      TextView times1 = (TextView) rootView.findViewById(id);
      if (times1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This is reached only when none of the twenty checks broke out. The cast of the root to
      // ConstraintLayout happens here, after all lookups.
      return new TrafficViewDriverExamBinding((ConstraintLayout) rootView, circle, driverRecycler,
          even1, linearLayout2, linearLayout3, null1, null2, null3, nullExam, pass1, startTest,
          sub1, sub4, testAnalysis, testGrade, testTv, times1, tv1, tv2, tv3);
    }
    // The id is read back as a resource name, in package:type/entry form, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
