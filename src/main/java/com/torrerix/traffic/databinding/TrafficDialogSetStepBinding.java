/*
 * Wraps the traffic_dialog_set_step layout, a LinearLayout root holding a close icon, an edit
 * field, a save RoundTextView and a title, and exposes those views as final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws. An instance therefore exists only when all
 * four children were found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogSetStepBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stepDialogClose;

  @NonNull
  public final EditText stepDialogEdit;

  @NonNull
  public final RoundTextView stepDialogSave;

  @NonNull
  public final TextView stepDialogTitle;

  private TrafficDialogSetStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stepDialogClose, @NonNull EditText stepDialogEdit,
      @NonNull RoundTextView stepDialogSave, @NonNull TextView stepDialogTitle) {
    this.rootView = rootView;
    this.stepDialogClose = stepDialogClose;
    this.stepDialogEdit = stepDialogEdit;
    this.stepDialogSave = stepDialogSave;
    this.stepDialogTitle = stepDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lets the inflater build layout
    // params for the root, and attaching is done below, so bind always receives the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.traffic_dialog_set_step, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogSetStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.stepDialog_close;
      ImageView stepDialogClose = rootView.findViewById(id);
      if (stepDialogClose == null) {
        break missingId;
      }

      id = R.id.stepDialog_edit;
      EditText stepDialogEdit = rootView.findViewById(id);
      if (stepDialogEdit == null) {
        break missingId;
      }

      id = R.id.stepDialog_save;
      RoundTextView stepDialogSave = rootView.findViewById(id);
      if (stepDialogSave == null) {
        break missingId;
      }

      id = R.id.stepDialog_title;
      TextView stepDialogTitle = rootView.findViewById(id);
      if (stepDialogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new TrafficDialogSetStepBinding((LinearLayout) rootView, stepDialogClose,
          stepDialogEdit, stepDialogSave, stepDialogTitle);
    }
    // id still holds the id whose lookup failed. For example, if the close icon is found but
    // stepDialog_edit is not, the resource name has the form package:id/stepDialog_edit and ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
