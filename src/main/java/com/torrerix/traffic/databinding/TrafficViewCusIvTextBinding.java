/*
 * Binds the traffic_view_cus_iv_text layout, whose root is a RoundConstraintLayout, to fields for
 * a child container, content text, number and tip. inflate builds the tree and bind finds the four
 * children by id, so getRoot here returns the RoundConstraintLayout type rather than a plain
 * ConstraintLayout.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewCusIvTextBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Holds the view with id llChildContainer; content, number and tip hold tvContent, tvNumber and
   * tvTip.
   */
  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView number;

  @NonNull
  public final TextView tip;

  private TrafficViewCusIvTextBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout llChildContainer, @NonNull TextView tvContent,
      @NonNull RoundTextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.childContainer = llChildContainer;
    this.content = tvContent;
    this.number = tvNumber;
    this.tip = tvTip;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewCusIvTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCusIvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root comes back for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.traffic_view_cus_iv_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCusIvTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first of llChildContainer,
    // tvContent, tvNumber or tvTip that was not found.
    missingId: {
      id = R.id.llChildContainer;
      LinearLayout llChildContainer = (LinearLayout) rootView.findViewById(id);
      if (llChildContainer == null) {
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

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root must be a RoundConstraintLayout, or this cast throws.
      return new TrafficViewCusIvTextBinding((RoundConstraintLayout) rootView, llChildContainer,
          tvContent, tvNumber, tvTip);
    }
    // Only reached on a missing child; the message ends with its resource name, such as
    // package:id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
