/*
 * Binds the traffic_dialog_step_count_record layout, a ConstraintLayout root with ten required
 * children. These are two RoundConstraintLayout sections, navigation and close icons, text views,
 * a StepCountDateView and a StepCountGridProgressView. The inflate overloads inflate the layout
 * and hand its root to bind. bind checks every child before constructing, so each field of a
 * returned binding is non-null.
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
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringCipher;

public final class TrafficDialogStepCountRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bg;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView gridView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final ImageView up;

  /**
   * Only bind calls this, and only after every argument was found.
   */
  private TrafficDialogStepCountRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView bg, @NonNull RoundConstraintLayout boLayout,
      @NonNull ImageView close, @NonNull TextView date, @NonNull StepCountDateView dateView,
      @NonNull StepCountGridProgressView gridView, @NonNull TextView title,
      @NonNull RoundConstraintLayout topLayout, @NonNull ImageView up) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.boLayout = boLayout;
    this.close = close;
    this.date = date;
    this.dateView = dateView;
    this.gridView = gridView;
    this.title = title;
    this.topLayout = topLayout;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless inflate that neither attaches nor applies a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root; a non-null parent
    // is used only for the root's layout params.
    View root = inflater.inflate(R.layout.traffic_dialog_step_count_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of the id names, so when several children are missing only
    // the first one in that order is reported. For example, if both bg and up are absent, only bg
    // appears in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_view;
      // findViewById casts to the declared type, so a view with this id of another class throws a
      // ClassCastException rather than being reported as missing.
      StepCountDateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      StepCountGridProgressView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new TrafficDialogStepCountRecordBinding((ConstraintLayout) rootView, back, bg,
          boLayout, close, date, dateView, gridView, title, topLayout, up);
    }
    // Resolves the id left by the failed lookup into a name of the form package:id/entry and
    // appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
