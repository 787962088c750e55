package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Binds one option row from the traffic_fragment_driver_exercise_page_option layout: a
 * LinearLayout wrapper, an image and a text. inflate creates the row and bind resolves the three
 * children by id, returning a binding or throwing for the first missing child. The binding keeps
 * only these view references.
 */
public final class TrafficFragmentDriverExercisePageOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout option1Layout;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionText;

  /**
   * Private; bind calls it only after all three children have been found.
   */
  private TrafficFragmentDriverExercisePageOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout option1Layout, @NonNull ImageView optionImage,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.option1Layout = option1Layout;
    this.optionImage = optionImage;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverExercisePageOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the row's root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverExercisePageOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually lets the parent shape layout params first; parent must
    // not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverExercisePageOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before running, so the first null exits with that id; for
    // example, a missing option_image stops before option_text is searched.
    missingId: {
      id = R.id.option1_layout;
      LinearLayout option1Layout = rootView.findViewById(id);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new TrafficFragmentDriverExercisePageOptionBinding((ConstraintLayout) rootView,
          option1Layout, optionImage, optionText);
    }
    // The missing view's resource name is appended to the message, so the exception identifies
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
