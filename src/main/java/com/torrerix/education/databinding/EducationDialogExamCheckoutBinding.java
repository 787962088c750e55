/*
 * Maps the exam-checkout dialog layout onto typed fields whose root is a RoundConstraintLayout.
 * Inflate produces the view tree and passes the root to bind. Bind finds the close and retry
 * buttons, two text views and an image by id, then builds the binding once all five exist. Two
 * fields are named message and detail, but they are bound from the ids textView57 and textView86.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExamCheckoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView close;

  @NonNull
  public final RoundTextView retry;

  /**
   * Filled from the view with id textView57. Renaming the id in the layout means changing the
   * lookup in bind, not this field.
   */
  @NonNull
  public final TextView message;

  /**
   * Filled from the view with id textView86.
   */
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView transitionImage;

  /**
   * The parameters textView57 and textView86 are stored into message and detail, matching the
   * lookups in bind. Both are TextView, so swapping them at the call compiles but exchanges the
   * two views.
   */
  private EducationDialogExamCheckoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView close, @NonNull RoundTextView retry, @NonNull TextView textView57,
      @NonNull TextView textView86, @NonNull ImageView transitionImage) {
    this.rootView = rootView;
    this.close = close;
    this.retry = retry;
    this.message = textView57;
    this.detail = textView86;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no layout parameters from the XML and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added through addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // Lookups go close, retry, textView57, textView86, then transitionImage, and the earliest
    // absent id is the one reported.
    missingId: {
      id = R.id.close;
      RoundTextView close = (RoundTextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = (RoundTextView) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView detail = (TextView) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = (ImageView) rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout only after all five children are found. A root
      // of another class throws ClassCastException here.
      return new EducationDialogExamCheckoutBinding((RoundConstraintLayout) rootView, close, retry,
          message, detail, transitionImage);
    }
    // The message ends with the full package:type/entry name of the missing id. For example, a
    // layout lacking transitionImage but holding the other four reports transitionImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
