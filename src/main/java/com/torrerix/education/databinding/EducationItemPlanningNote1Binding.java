/*
 * Binds the views of the education_item_planning_note1 layout to typed fields: a cancel image, a
 * RoundTextView container, a date text, the fasfLayout constraint layout and a SlideLayout. Either
 * inflate overload builds the tree and passes its root to bind. bind can also be called alone on a
 * root inflated elsewhere. It looks up the five children in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemPlanningNote1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  /**
   * This field is filled from R.id.fasf, so the field name and the layout id differ.
   */
  @NonNull
  public final ConstraintLayout fasfLayout;

  /**
   * This is a SlideLayout from com.d.lib.slidelayout, looked up under
   * R.id.win_score_records_slide.
   */
  @NonNull
  public final SlideLayout winScoreRecordsSlide;

  private EducationItemPlanningNote1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull RoundTextView container, @NonNull TextView date,
      @NonNull ConstraintLayout fasfLayout, @NonNull SlideLayout winScoreRecordsSlide) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.date = date;
    this.fasfLayout = fasfLayout;
    this.winScoreRecordsSlide = winScoreRecordsSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPlanningNote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPlanningNote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params. A true
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_planning_note1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPlanningNote1Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw, keeping in id the id that was not
    // found. Checks run cancel, container, date, fasf, win_score_records_slide, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fasf;
      ConstraintLayout fasfLayout = (ConstraintLayout) rootView.findViewById(id);
      if (fasfLayout == null) {
        break missingId;
      }

      id = R.id.win_score_records_slide;
      SlideLayout winScoreRecordsSlide = (SlideLayout) rootView.findViewById(id);
      if (winScoreRecordsSlide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other top element fails here
      // with ClassCastException.
      return new EducationItemPlanningNote1Binding((ConstraintLayout) rootView, cancel, container,
          date, fasfLayout, winScoreRecordsSlide);
    }
    // The message is the StringDecoder prefix followed by the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
