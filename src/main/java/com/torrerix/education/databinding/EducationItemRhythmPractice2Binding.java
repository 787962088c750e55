/*
 * Wraps the education_item_rhythm_practice2 layout in a holder with a DiceView field and a
 * RoundCircleView field called stroke. inflate creates the view tree and delegates to bind. bind
 * finds both children by id, or fails with an exception carrying the missing one's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;
import com.torrerix.education.view.DiceView;

import unnamed.StringDecoder;

public final class EducationItemRhythmPractice2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found under R.id.diceView.
   */
  @NonNull
  public final DiceView dice;

  @NonNull
  public final RoundCircleView stroke;

  private EducationItemRhythmPractice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DiceView dice, @NonNull RoundCircleView stroke) {
    this.rootView = rootView;
    this.dice = dice;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemRhythmPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemRhythmPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params. The manual
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_rhythm_practice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemRhythmPractice2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup skip the return and reach the throw with id
    // still set. Because diceView is tried first, it is the one named when both views are absent.
    missingId: {
      id = R.id.diceView;
      DiceView dice = (DiceView) rootView.findViewById(id);
      if (dice == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = (RoundCircleView) rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new EducationItemRhythmPractice2Binding((ConstraintLayout) rootView, dice, stroke);
    }
    // getResourceName gives the failing id's full name, which is appended to the StringDecoder
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
