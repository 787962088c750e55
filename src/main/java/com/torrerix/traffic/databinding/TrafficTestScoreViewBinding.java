/*
 * Binds the traffic_test_score_view layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds thirteen required children by id and wraps them with the
 * ConstraintLayout root in a holder. If any child is absent, bind throws instead of returning a
 * partly filled holder, so a holder that exists has every public field non-null.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficTestScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carView;

  @NonNull
  public final RoundTextView idiomFaultView;

  @NonNull
  public final LinearLayout idiomLayout;

  /**
   * The five image fields map to R.id.image through R.id.image4, so imageOne is image and
   * imageFive is image4; the numbers are one step apart.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LinearLayout lear;

  /**
   * Bound to R.id.linearLayout27; linearLayoutTwo below is bound to R.id.linearLayout29.
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView textView64;

  private TrafficTestScoreViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carView,
      @NonNull RoundTextView idiomFaultView, @NonNull LinearLayout idiomLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull LinearLayout lear,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
      @NonNull TextView nameView, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.carView = carView;
    this.idiomFaultView = idiomFaultView;
    this.idiomLayout = idiomLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.lear = lear;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.nameView = nameView;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose layout params come from its own layout attributes, not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind requires,
    // while the parent, if given, still shapes its layout params. attachToParent true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.traffic_test_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficTestScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so when a break jumps out of this block id still
    // holds the id whose lookup returned null.
    missingId: {
      id = R.id.car;
      TextView carView = (TextView) rootView.findViewById(id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView idiomFaultView = (RoundTextView) rootView.findViewById(id);
      if (idiomFaultView == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = (LinearLayout) rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageOne = (ImageView) rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      // Lookups run in constructor order; if image1 is missing, this is where bind stops, with id
      // equal to R.id.image1 and later children never searched.
      id = R.id.image1;
      ImageView imageTwo = (ImageView) rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView imageThree = (ImageView) rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView imageFour = (ImageView) rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView imageFive = (ImageView) rootView.findViewById(id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.lear;
      LinearLayout lear = (LinearLayout) rootView.findViewById(id);
      if (lear == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayoutOne = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayoutTwo = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = (TextView) rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; a layout with a different root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new TrafficTestScoreViewBinding((ConstraintLayout) rootView, carView, idiomFaultView,
          idiomLayout, imageOne, imageTwo, imageThree, imageFour, imageFive, lear, linearLayoutOne,
          linearLayoutTwo, nameView, textView64);
    }
    // getResourceName turns the failed id into a package:type/entry string, for example
    // package:id/textView64, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
