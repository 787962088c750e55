/*
 * Binds the second driver-class layout, exposing its root as backgroundLayout plus seven child
 * views found by id. inflate builds the tree and passes it to bind. bind casts the root, looks up
 * the children in a fixed order, and either builds the binding or throws with the first missing
 * view's resource name. Fields are final and set once by the private constructor.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverClassSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ImageView choose100Button;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView orderButton;

  @NonNull
  public final ImageView skillButton;

  @NonNull
  public final RoundTextView sub1Text;

  @NonNull
  public final RoundTextView sub4Text;

  @NonNull
  public final ImageView wrongQueButton;

  /**
   * Parameter names differ from the field names and the assignments below pair them up; four
   * parameters are ImageView, so the argument order at the call in bind must match, because
   * swapped buttons would compile unnoticed.
   */
  private TrafficFragmentDriverClassSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ImageView choose100Btn,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView orderBtn,
      @NonNull ImageView skillBtn, @NonNull RoundTextView sub1,
      @NonNull RoundTextView sub4, @NonNull ImageView wrongQueBtn) {
    this.rootView = rootView;
    this.backgroundLayout = bg;
    this.choose100Button = choose100Btn;
    this.infoLayout = linearLayout2;
    this.orderButton = orderBtn;
    this.skillButton = skillBtn;
    this.sub1Text = sub1;
    this.sub4Text = sub4;
    this.wrongQueButton = wrongQueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent, if any, only lends its layout params here.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_second, parent, false);
    // A true attachToParent needs a non-null parent to receive addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the background layout, so this step has no id and cannot break out; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break always leaves it naming the view
      // that was not found, for example sub_1 when that is the first absent one.
      id = R.id.choose_100_btn;
      ImageView choose100Button = rootView.findViewById(id);
      if (choose100Button == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.order_btn;
      ImageView orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      ImageView skillButton = rootView.findViewById(id);
      if (skillButton == null) {
        break missingId;
      }

      id = R.id.sub_1;
      RoundTextView sub1Text = rootView.findViewById(id);
      if (sub1Text == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4Text = rootView.findViewById(id);
      if (sub4Text == null) {
        break missingId;
      }

      id = R.id.wrong_que_btn;
      ImageView wrongQueButton = rootView.findViewById(id);
      if (wrongQueButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as backgroundLayout.
      return new TrafficFragmentDriverClassSecondBinding((ConstraintLayout) rootView,
          backgroundLayout, choose100Button, infoLayout, orderButton, skillButton, sub1Text,
          sub4Text, wrongQueButton);
    }
    // Turns the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
