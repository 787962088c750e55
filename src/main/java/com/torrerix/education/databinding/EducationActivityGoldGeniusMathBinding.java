/*
 * Binds the eleven child views of the education_activity_gold_genius_math layout to public final
 * fields. inflate builds the layout and hands its root to bind. bind can also be used on an
 * existing root. The lookups run in a fixed order, and the first missing id aborts with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * <p>
 * 金牌智慧算数布局
 * </p>
 */
public final class EducationActivityGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ans.
   */
  @NonNull
  public final RoundTextView answerButton;

  /**
   * Bound from R.id.back.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  /**
   * Bound from R.id.img.
   */
  @NonNull
  public final ImageView image;

  /**
   * Bound from R.id.number1. numberTwo below is bound from R.id.number2.
   */
  @NonNull
  public final RoundTextView numberOne;

  @NonNull
  public final RoundTextView numberTwo;

  /**
   * Bound from R.id.recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.signature. Likewise tipButton comes from R.id.tip and titleText from
   * R.id.title.
   */
  @NonNull
  public final TextView signatureText;

  @NonNull
  public final RoundTextView tipButton;

  @NonNull
  public final TextView titleText;

  private EducationActivityGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView ans, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull ImageView img, @NonNull RoundTextView number1,
      @NonNull RoundTextView number2, @NonNull RecyclerView recycler, @NonNull TextView signature,
      @NonNull RoundTextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.answerButton = ans;
    this.backImage = back;
    this.container1 = container1;
    this.container2 = container2;
    this.image = img;
    this.numberOne = number1;
    this.numberTwo = number2;
    this.recyclerView = recycler;
    this.signatureText = signature;
    this.tipButton = tip;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here, so the returned view is the layout root that bind
    // expects rather than the parent. The parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_math, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the first missing id here for the error message.
    int id;
    // Every failed lookup breaks out of this block, so the constructor runs only when all eleven
    // views exist.
    missingId: {
      id = R.id.ans;
      RoundTextView ans = rootView.findViewById(id);
      if (ans == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.number1;
      RoundTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      RoundTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new EducationActivityGoldGeniusMathBinding((ConstraintLayout) rootView, ans, back,
          container1, container2, img, number1, number2, recycler, signature, tip, title);
    }
    // Turns the numeric id into a readable resource name. A missing ans, for example, gives a name
    // ending in id/ans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
