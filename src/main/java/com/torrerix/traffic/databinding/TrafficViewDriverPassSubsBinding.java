/*
 * Binds eleven views of the traffic_view_driver_pass_subs layout to typed fields: a score input,
 * an icon, pass and no-pass buttons with their labels, several text views and a time picker.
 * inflate creates the view tree and passes it to bind. bind looks up the children by id in a fixed
 * order and either builds the binding or throws for the first id it cannot find. The root
 * RoundLinearLayout is stored twice, as the private root and as the public container field, so
 * both refer to the same object.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverPassSubsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * scoreEdit is found by the id driver_pass_sub_score, which differs from scoreText's
   * driver_pass_subs_score, so the two fields hold separate views.
   */
  @NonNull
  public final RoundEditText scoreEdit;

  /**
   * This is the same object that getRoot returns, so changes made through container also apply to
   * the root.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView nopassButton;

  @NonNull
  public final TextView nopassText;

  @NonNull
  public final RoundCircleView passButton;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView subsText;

  @NonNull
  public final RoundTextView timePicker;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private TrafficViewDriverPassSubsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundEditText scoreEdit, @NonNull RoundLinearLayout container,
      @NonNull ImageView icon, @NonNull RoundCircleView nopassButton, @NonNull TextView nopassText,
      @NonNull RoundCircleView passButton, @NonNull TextView passText, @NonNull TextView scoreText,
      @NonNull TextView subsText, @NonNull RoundTextView timePicker,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.scoreEdit = scoreEdit;
    this.container = container;
    this.icon = icon;
    this.nopassButton = nopassButton;
    this.nopassText = nopassText;
    this.passButton = passButton;
    this.passText = passText;
    this.scoreText = scoreText;
    this.subsText = subsText;
    this.timePicker = timePicker;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the choice of attaching with this method; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing id is reported in the exception.
    int id;
    // On any failed lookup, break skips the return, and id then names the view that could not be
    // found. For example, if the icon is missing, the score lookup has already succeeded and the
    // later lookups never run.
    missingId: {
      id = R.id.driver_pass_sub_score;
      RoundEditText scoreEdit = rootView.findViewById(id);
      if (scoreEdit == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      RoundLinearLayout container = (RoundLinearLayout) rootView;

      id = R.id.driver_pass_subs_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_nopass_button;
      RoundCircleView nopassButton = rootView.findViewById(id);
      if (nopassButton == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_nopasstext;
      TextView nopassText = rootView.findViewById(id);
      if (nopassText == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_pass_button;
      RoundCircleView passButton = rootView.findViewById(id);
      if (passButton == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_passtext;
      TextView passText = rootView.findViewById(id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_text;
      TextView subsText = rootView.findViewById(id);
      if (subsText == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_time_picker;
      RoundTextView timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // The lookup order follows the field order, so when several ids are absent, the one reported
      // is the earliest in this sequence.
      id = R.id.textView68;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // container is passed both as the root and as the container field. The root cast happens
      // after the score lookup, so a missing score view is reported before a wrong root type would
      // raise ClassCastException.
      return new TrafficViewDriverPassSubsBinding(container, scoreEdit,
          container, icon, nopassButton, nopassText, passButton, passText, scoreText, subsText,
          timePicker, footerText);
    }
    // The resource name of the missing id is appended to the message so the failure identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
 .concat(missingId));
  }
}
