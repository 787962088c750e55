/*
 * Binds the calendar item layout: inflate creates it, and bind looks up two RoundCircleViews and a
 * TextView label by id, in that order, and keeps them with the ConstraintLayout root. Lookups stop
 * at the first absent id, so a layout missing both label and strokeView reports only label.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgView and strokeView share a type, so only their ids tell them apart; swapping the ids in
   * bind would swap the fields without any error.
   */
  @NonNull
  public final RoundCircleView bgView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundCircleView strokeView;

  private EducationItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView bgView, @NonNull TextView label,
      @NonNull RoundCircleView strokeView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.label = label;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the item root; a parent passed with attachToParent true must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.education_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCalendarBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bgView;
      RoundCircleView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.strokeView;
      RoundCircleView strokeView = rootView.findViewById(id);
      if (strokeView == null) {
        break missingId;
      }

      return new EducationItemCalendarBinding((ConstraintLayout) rootView, bgView, label,
          strokeView);
    }
    // id carries whichever of the three ids failed, in lookup order bgView, label, strokeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
