/*
 * Gives typed access to the views of the traffic_sign_boom_second_layout layout: several images
 * and texts, a button, an inner RoundConstraintLayout, and the root, which is held both as
 * rootView and as background. inflate defers to bind, which finds the other nine views by id and
 * builds the binding only when every one is present, so callers can read the public fields without
 * null checks.
 */
package com.torrerix.traffic.databinding;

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
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView loose;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout11;

  @NonNull
  public final TextView textPosition;

  private TrafficSignBoomSecondLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView add, @NonNull RoundConstraintLayout background,
      @NonNull RoundTextView button, @NonNull ImageView image, @NonNull TextView imageText,
      @NonNull ImageView imageView, @NonNull ImageView loose, @NonNull TextView mumu,
      @NonNull RoundConstraintLayout roundConstraintLayout11, @NonNull TextView textPosition) {
    this.rootView = rootView;
    this.add = add;
    this.background = background;
    this.button = button;
    this.image = image;
    this.imageText = imageText;
    this.imageView = imageView;
    this.loose = loose;
    this.mumu = mumu;
    this.roundConstraintLayout11 = roundConstraintLayout11;
    this.textPosition = textPosition;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout root. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add is checked before the root cast below, so a missing add id is reported even when the
      // root has the wrong type.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. A root that is not a RoundConstraintLayout
      // throws ClassCastException here, after add was found.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.button;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Field names differ from the ids here: imageText is found through R.id.image_text and
      // textPosition through R.id.text_position. Renaming either id in the layout requires
      // changing the lookup too.
      id = R.id.image_text;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      // imageView and image use different ids, so they are always different views despite the
      // similar names.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loose;
      ImageView loose = rootView.findViewById(id);
      if (loose == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout11;
      RoundConstraintLayout roundConstraintLayout11 = rootView.findViewById(id);
      if (roundConstraintLayout11 == null) {
        break missingId;
      }

      // Last of the nine checks; if it fails, id equals R.id.text_position and the exception names
      // that resource.
      id = R.id.text_position;
      TextView textPosition = rootView.findViewById(id);
      if (textPosition == null) {
        break missingId;
      }

      return new TrafficSignBoomSecondLayoutBinding((RoundConstraintLayout) rootView, add,
          background, button, image, imageText, imageView, loose, mumu, roundConstraintLayout11,
          textPosition);
    }
    // The message joins the StringCipher.encrypt("") result with the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
