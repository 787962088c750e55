/*
 * Binds the traffic_view_cus_iv_text2 layout's image, content text and number views to fields.
 * inflate builds the tree and bind finds the three children by id, returning a holder with the
 * ConstraintLayout root or throwing when one is absent.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewCusIvText2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * photo, content and number hold the views with ids ivPhoto, tvContent and tvNumber; the
   * constructor parameters keep the id names.
   */
  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView number;

  private TrafficViewCusIvText2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPhoto, @NonNull TextView tvContent,
      @NonNull RoundTextView tvNumber) {
    this.rootView = rootView;
    this.photo = ivPhoto;
    this.content = tvContent;
    this.number = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewCusIvText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCusIvText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent so bind can search it; the parent, if any,
    // only supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.traffic_view_cus_iv_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCusIvText2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then still holds that child's id for the error
    // message.
    missingId: {
      id = R.id.ivPhoto;
      RoundImageView ivPhoto = (RoundImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RoundTextView tvNumber = (RoundTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new TrafficViewCusIvText2Binding((ConstraintLayout) rootView, ivPhoto, tvContent,
          tvNumber);
    }
    // If tvNumber is missing, for example, the message ends with a name of the form
    // package:id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
