/*
 * Binds the traffic_view_driver_pass_sub1 layout, whose root is a RoundLinearLayout, to typed
 * final fields. bind sets the container field to the root view itself and looks up three child ids
 * in order. It builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException whose message ends with the missing id's name.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverPassSub1Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView finalTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView timePicker;

  /**
   * rootView and driverPassSub1Container are the same object when called from bind, so root and
   * container always refer to one view.
   */
  private TrafficViewDriverPassSub1Binding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout driverPassSub1Container, @NonNull TextView driverPassSub1FinalTime,
      @NonNull ImageView driverPassSub1Icon, @NonNull RoundTextView driverPassSub1TimePicker) {
    this.root = rootView;
    this.container = driverPassSub1Container;
    this.finalTime = driverPassSub1FinalTime;
    this.icon = driverPassSub1Icon;
    this.timePicker = driverPassSub1TimePicker;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView call below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding bind(@NonNull View rootView) {
    // The root view itself is the container.
    RoundLinearLayout container = (RoundLinearLayout) rootView;
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before any id is checked. Only the three children are looked up by id.
    int id;
    // For example, if the icon and the time picker are both missing, the icon check breaks first
    // and the message names driver_pass_sub1_icon.
    missingId: {
      id = R.id.driver_pass_sub1_final_time;
      TextView finalTime = (TextView) rootView.findViewById(id);
      if (finalTime == null) {
        break missingId;
      }

      id = R.id.driver_pass_sub1_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.driver_pass_sub1_time_picker;
      RoundTextView timePicker = (RoundTextView) rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the container, because the
      // container is the root itself.
      return new TrafficViewDriverPassSub1Binding((RoundLinearLayout) rootView, container,
          finalTime, icon, timePicker);
    }
    // The message ends with the id's package:type/entry name, so it shows which of the three
    // children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
