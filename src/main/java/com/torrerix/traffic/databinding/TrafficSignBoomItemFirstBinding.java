/*
 * Gives typed access to the views of the traffic_sign_boom_item_first layout, whose root must be a
 * ConstraintLayout. inflate produces the layout and hands it to bind, which looks up cons, image
 * and textview and builds the binding only when all three exist.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomItemFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout cons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textview;

  private TrafficSignBoomItemFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout cons, @NonNull ImageView image, @NonNull TextView textview) {
    this.rootView = rootView;
    this.cons = cons;
    this.image = image;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root rather than the
    // parent; attaching with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.traffic_sign_boom_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the missing view's id.
    missingId: {
      id = R.id.cons;
      RoundConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new TrafficSignBoomItemFirstBinding((ConstraintLayout) rootView, cons, image,
          textview);
    }
    // For example, if R.id.image is absent, id equals R.id.image and its resource name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
