/*
 * Binds the views of layout traffic_fragment_driver_test1 to public final fields, so callers reach
 * each view by a typed field instead of their own lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up all twenty-two ids under that root and calls the
 * private constructor only once every lookup has returned a view. The object keeps no state
 * besides these references, and getRoot returns the root view that bind received.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficFragmentDriverTest1Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind stores the view it was given, cast to
   * ConstraintLayout, so it is the same view whose descendants were searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView circle;

  @NonNull
  public final RecyclerView driverRecycler;

  @NonNull
  public final TextView even1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView null1;

  @NonNull
  public final TextView null2;

  @NonNull
  public final TextView null3;

  @NonNull
  public final QMUIConstraintLayout nullExam;

  @NonNull
  public final TextView pass1;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final RoundTextView startTest;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final ImageView testAnalysis;

  @NonNull
  public final TextView testGrade;

  @NonNull
  public final TextView testTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView times1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the constructor does no checks of its own and only stores each reference.
   */
  private TrafficFragmentDriverTest1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView circle, @NonNull RecyclerView driverRecycler, @NonNull TextView even1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView null1, @NonNull TextView null2, @NonNull TextView null3,
      @NonNull QMUIConstraintLayout nullExam, @NonNull TextView pass1,
      @NonNull TextView secondTitle, @NonNull RoundTextView startTest, @NonNull TextView sub1,
      @NonNull TextView sub4, @NonNull ImageView testAnalysis, @NonNull TextView testGrade,
      @NonNull TextView testTv, @NonNull TextView textView, @NonNull TextView times1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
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
    this.secondTitle = secondTitle;
    this.startTest = startTest;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.testAnalysis = testAnalysis;
    this.testGrade = testGrade;
    this.testTv = testTv;
    this.textView = textView;
    this.times1 = times1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Returns the same view for the life of the binding: the view bind received, never a parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root from a parent,
    // and the root is left unattached for the caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching, because with true it would
    // return the parent instead of the inflated root, and bind must receive the root; a non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test1, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly;
    // with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTest1Binding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return at its end, while id
    // still holds the id being looked up when the break happened.
    missingId: {
      id = R.id.circle;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view under this id of another class throws ClassCastException here instead of
      // reaching the null check.
      RoundTextView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.driver_recycler;
      RecyclerView driverRecycler = rootView.findViewById(id);
      if (driverRecycler == null) {
        break missingId;
      }

      id = R.id.even1;
      TextView even1 = rootView.findViewById(id);
      if (even1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.null1;
      TextView null1 = rootView.findViewById(id);
      if (null1 == null) {
        break missingId;
      }

      id = R.id.null2;
      TextView null2 = rootView.findViewById(id);
      if (null2 == null) {
        break missingId;
      }

      id = R.id.null3;
      TextView null3 = rootView.findViewById(id);
      if (null3 == null) {
        break missingId;
      }

      id = R.id.null_exam;
      QMUIConstraintLayout nullExam = rootView.findViewById(id);
      if (nullExam == null) {
        break missingId;
      }

      id = R.id.pass1;
      TextView pass1 = rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.start_test;
      RoundTextView startTest = rootView.findViewById(id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.sub_1;
      TextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.test_analysis;
      ImageView testAnalysis = rootView.findViewById(id);
      if (testAnalysis == null) {
        break missingId;
      }

      id = R.id.test_grade;
      TextView testGrade = rootView.findViewById(id);
      if (testGrade == null) {
        break missingId;
      }

      id = R.id.test_tv;
      TextView testTv = rootView.findViewById(id);
      if (testTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.times1;
      TextView times1 = rootView.findViewById(id);
      if (times1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception
      // below.
      return new TrafficFragmentDriverTest1Binding((ConstraintLayout) rootView, circle,
          driverRecycler, even1, linearLayout2, linearLayout3, null1, null2, null3, nullExam,
          pass1, secondTitle, startTest, sub1, sub4, testAnalysis, testGrade, testTv, textView,
          times1, tv1, tv2, tv3);
    }
    // Reached only through a break. The lookups run in the order above, so the reported name is
    // that of the first one that returned null: if circle and tv3 are both absent, the break at
    // circle fires first and circle's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.encrypt on an empty string with the full resource
    // name appended. Throwing makes a missing view fail when bind runs rather than leaving a null
    // in a field marked NonNull.
    throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
  }
}
