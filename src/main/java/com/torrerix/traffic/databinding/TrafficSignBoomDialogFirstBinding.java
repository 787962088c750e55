/*
 * Gives typed access to the views of the traffic_sign_boom_dialog_first layout. Both inflate
 * overloads finish in bind, which finds each required child by id and hands them to the private
 * constructor, so a binding exists only when every child was found. getRoot returns the
 * FrameLayout root, and the public fields stay fixed to the same views.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomDialogFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView buttonYes;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout12;

  @NonNull
  public final TextView theme;

  private TrafficSignBoomDialogFirstBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundTextView buttonYes, @NonNull ImageView image,
      @NonNull RoundConstraintLayout roundConstraintLayout12, @NonNull TextView theme) {
    this.rootView = rootView;
    this.back = back;
    this.buttonYes = buttonYes;
    this.image = image;
    this.roundConstraintLayout12 = roundConstraintLayout12;
    this.theme = theme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without attaching. If attachToParent is true, the view is added in the next step, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.traffic_sign_boom_dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found;
    // the lookups stop at that first miss.
    missingId: {
      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      RoundTextView buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout12;
      RoundConstraintLayout roundConstraintLayout12 = rootView.findViewById(id);
      if (roundConstraintLayout12 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TrafficSignBoomDialogFirstBinding((FrameLayout) rootView, back, buttonYes, image,
          roundConstraintLayout12, theme);
    }
    // Only reached through a break; the missing view's resource name is appended to the
    // StringCipher.encrypt("") result to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
