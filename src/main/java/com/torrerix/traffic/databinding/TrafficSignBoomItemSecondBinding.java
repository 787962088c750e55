/*
 * Gives typed access to the views of the traffic_sign_boom_item_second layout. mach is looked up
 * as a plain View, so any view type with that id satisfies it, while rounback and textimage must
 * be of their declared classes or the assignment throws ClassCastException. inflate and bind share
 * the same check, which throws when any of the three ids is missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomItemSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mach;

  @NonNull
  public final RoundConstraintLayout rounback;

  @NonNull
  public final RoundTextView textimage;

  private TrafficSignBoomItemSecondBinding(@NonNull ConstraintLayout rootView, @NonNull View mach,
      @NonNull RoundConstraintLayout rounback, @NonNull RoundTextView textimage) {
    this.rootView = rootView;
    this.mach = mach;
    this.rounback = rounback;
    this.textimage = textimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView ends in a NullPointerException.
    View root = inflater.inflate(R.layout.traffic_sign_boom_item_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order and stop at the first null; id then identifies that
    // view.
    missingId: {
      id = R.id.mach;
      View mach = rootView.findViewById(id);
      if (mach == null) {
        break missingId;
      }

      id = R.id.rounback;
      RoundConstraintLayout rounback = rootView.findViewById(id);
      if (rounback == null) {
        break missingId;
      }

      id = R.id.textimage;
      RoundTextView textimage = rootView.findViewById(id);
      if (textimage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the inflated root is a
      // ConstraintLayout.
      return new TrafficSignBoomItemSecondBinding((ConstraintLayout) rootView, mach, rounback,
          textimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt("") result followed by the missing resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
