package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

/** The walk target screen (`TragetWalkActivity`): duration, and the steps, rounds and sets shown by the switch. */
public final class TrafficWalkTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final Switch sectionSwitch;
  @NonNull
  public final TextView durationMinus;
  @NonNull
  public final TextView durationText;
  @NonNull
  public final TextView durationPlus;
  @NonNull
  public final LinearLayout sectionTop;
  @NonNull
  public final TextView stepMinus;
  @NonNull
  public final TextView stepText;
  @NonNull
  public final TextView stepPlus;
  @NonNull
  public final LinearLayout sectionMiddle;
  @NonNull
  public final TextView roundMinus;
  @NonNull
  public final TextView roundText;
  @NonNull
  public final TextView roundPlus;
  @NonNull
  public final LinearLayout sectionBottom;
  @NonNull
  public final TextView setMinus;
  @NonNull
  public final TextView setText;
  @NonNull
  public final TextView setPlus;
  @NonNull
  public final LinearLayout backgroundLayout;

  private TrafficWalkTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView closeButton, @NonNull Switch sectionSwitch, @NonNull TextView durationMinus, @NonNull TextView durationText, @NonNull TextView durationPlus, @NonNull LinearLayout sectionTop, @NonNull TextView stepMinus, @NonNull TextView stepText, @NonNull TextView stepPlus, @NonNull LinearLayout sectionMiddle, @NonNull TextView roundMinus, @NonNull TextView roundText, @NonNull TextView roundPlus, @NonNull LinearLayout sectionBottom, @NonNull TextView setMinus, @NonNull TextView setText, @NonNull TextView setPlus) {
    this.rootView = rootView;
    this.backgroundLayout = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.sectionSwitch = sectionSwitch;
    this.durationMinus = durationMinus;
    this.durationText = durationText;
    this.durationPlus = durationPlus;
    this.sectionTop = sectionTop;
    this.stepMinus = stepMinus;
    this.stepText = stepText;
    this.stepPlus = stepPlus;
    this.sectionMiddle = sectionMiddle;
    this.roundMinus = roundMinus;
    this.roundText = roundText;
    this.roundPlus = roundPlus;
    this.sectionBottom = sectionBottom;
    this.setMinus = setMinus;
    this.setText = setText;
    this.setPlus = setPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_walk_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.walk_target_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.walk_target_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.walk_target_section_switch;
      Switch sectionSwitch = rootView.findViewById(id);
      if (sectionSwitch == null) {
        break missingId;
      }

      id = R.id.walk_target_duration_minus;
      TextView durationMinus = rootView.findViewById(id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.walk_target_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.walk_target_duration_plus;
      TextView durationPlus = rootView.findViewById(id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.walk_target_section_top;
      LinearLayout sectionTop = rootView.findViewById(id);
      if (sectionTop == null) {
        break missingId;
      }

      id = R.id.walk_target_step_minus;
      TextView stepMinus = rootView.findViewById(id);
      if (stepMinus == null) {
        break missingId;
      }

      id = R.id.walk_target_step;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.walk_target_step_plus;
      TextView stepPlus = rootView.findViewById(id);
      if (stepPlus == null) {
        break missingId;
      }

      id = R.id.walk_target_section_middle;
      LinearLayout sectionMiddle = rootView.findViewById(id);
      if (sectionMiddle == null) {
        break missingId;
      }

      id = R.id.walk_target_round_minus;
      TextView roundMinus = rootView.findViewById(id);
      if (roundMinus == null) {
        break missingId;
      }

      id = R.id.walk_target_round;
      TextView roundText = rootView.findViewById(id);
      if (roundText == null) {
        break missingId;
      }

      id = R.id.walk_target_round_plus;
      TextView roundPlus = rootView.findViewById(id);
      if (roundPlus == null) {
        break missingId;
      }

      id = R.id.walk_target_section_bottom;
      LinearLayout sectionBottom = rootView.findViewById(id);
      if (sectionBottom == null) {
        break missingId;
      }

      id = R.id.walk_target_set_minus;
      TextView setMinus = rootView.findViewById(id);
      if (setMinus == null) {
        break missingId;
      }

      id = R.id.walk_target_set;
      TextView setText = rootView.findViewById(id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.walk_target_set_plus;
      TextView setPlus = rootView.findViewById(id);
      if (setPlus == null) {
        break missingId;
      }

      return new TrafficWalkTargetBinding((LinearLayout) rootView, backButton, closeButton, sectionSwitch, durationMinus, durationText, durationPlus, sectionTop, stepMinus, stepText, stepPlus, sectionMiddle, roundMinus, roundText, roundPlus, sectionBottom, setMinus, setText, setPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
