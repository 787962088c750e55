/*
 * Binds the education_view_gold_genius_math layout, one ImageView and fourteen RoundTextView
 * children, to final public fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * Only when all fifteen are found does bind call the private constructor, so every field of a
 * returned binding refers to a view in that tree. Callers then use getRoot to place the layout and
 * use the fields to reach the individual views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  /**
   * The numberButtonN fields are filled from the views with ids num1 to num14; the constructor
   * assigns each numN argument to numberButtonN, so the suffixes match even though the parameters
   * are listed out of numeric order.
   */
  @NonNull
  public final RoundTextView numberButton1;

  @NonNull
  public final RoundTextView numberButton10;

  @NonNull
  public final RoundTextView numberButton11;

  @NonNull
  public final RoundTextView numberButton12;

  @NonNull
  public final RoundTextView numberButton13;

  @NonNull
  public final RoundTextView numberButton14;

  @NonNull
  public final RoundTextView numberButton2;

  @NonNull
  public final RoundTextView numberButton3;

  @NonNull
  public final RoundTextView numberButton4;

  @NonNull
  public final RoundTextView numberButton5;

  @NonNull
  public final RoundTextView numberButton6;

  @NonNull
  public final RoundTextView numberButton7;

  @NonNull
  public final RoundTextView numberButton8;

  @NonNull
  public final RoundTextView numberButton9;

  /**
   * Parameters follow the order num1, num10 to num14, then num2 to num9, which matches bind's
   * lookup order; swapping two RoundTextView arguments would still compile but would wire the
   * wrong view to a field.
   */
  private EducationViewGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RoundTextView num1, @NonNull RoundTextView num10,
      @NonNull RoundTextView num11, @NonNull RoundTextView num12, @NonNull RoundTextView num13,
      @NonNull RoundTextView num14, @NonNull RoundTextView num2, @NonNull RoundTextView num3,
      @NonNull RoundTextView num4, @NonNull RoundTextView num5, @NonNull RoundTextView num6,
      @NonNull RoundTextView num7, @NonNull RoundTextView num8, @NonNull RoundTextView num9) {
    this.root = rootView;
    this.img = img;
    this.numberButton1 = num1;
    this.numberButton10 = num10;
    this.numberButton11 = num11;
    this.numberButton12 = num12;
    this.numberButton13 = num13;
    this.numberButton14 = num14;
    this.numberButton2 = num2;
    this.numberButton3 = num3;
    this.numberButton4 = num4;
    this.numberButton5 = num5;
    this.numberButton6 = num6;
    this.numberButton7 = num7;
    this.numberButton8 = num8;
    this.numberButton9 = num9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // must add the returned root to a container itself before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build suitable layout params. Because
    // attachToRoot is false, inflate returns the layout root rather than the parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_view_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.num1;
      RoundTextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      // Lookups run in this sequence, so when several views are missing only the first one found
      // absent is reported; with both num10 and num2 absent, the error names num10 because it is
      // checked earlier.
      id = R.id.num10;
      RoundTextView num10 = rootView.findViewById(id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num11;
      RoundTextView num11 = rootView.findViewById(id);
      if (num11 == null) {
        break missingId;
      }

      id = R.id.num12;
      RoundTextView num12 = rootView.findViewById(id);
      if (num12 == null) {
        break missingId;
      }

      id = R.id.num13;
      RoundTextView num13 = rootView.findViewById(id);
      if (num13 == null) {
        break missingId;
      }

      id = R.id.num14;
      RoundTextView num14 = rootView.findViewById(id);
      if (num14 == null) {
        break missingId;
      }

      id = R.id.num2;
      RoundTextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RoundTextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RoundTextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RoundTextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RoundTextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RoundTextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RoundTextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RoundTextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      return new EducationViewGoldGeniusMathBinding((ConstraintLayout) rootView, img, num1, num10,
          num11, num12, num13, num14, num2, num3, num4, num5, num6, num7, num8, num9);
    }
    // id still holds the value set just before the break that failed, so getResourceName turns it
    // into the missing view's full resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
