/*
 * Holds six child views of the common_sdk_step_view_fragment layout, among them an inner
 * ConstraintLayout with id layout and the step_permission RoundTextView. Callers get it through
 * inflate or, for an already inflated root, through bind; either way each child is looked up once
 * and kept in a public final field, and the root must be a ConstraintLayout.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepCountTv;

  @NonNull
  public final RoundTextView stepPermission;

  @NonNull
  public final TextView unit;

  private CommonSdkStepViewFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull ImageView manIv, @NonNull TextView stepCount,
      @NonNull TextView stepCountTv, @NonNull RoundTextView stepPermission,
      @NonNull TextView unit) {
    this.root = root;
    this.layout = layout;
    this.manIv = manIv;
    this.stepCount = stepCount;
    this.stepCountTv = stepCountTv;
    this.stepPermission = stepPermission;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the returned view is the layout root for bind's cast; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches the whole subtree, so the order here only decides which id is
    // reported when several are missing: the first absent one, starting with layout, is the one
    // named.
    missingId: {
      ConstraintLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }
      ImageView manIv = rootView.findViewById(R.id.man_iv);
      if (manIv == null) {
        id = R.id.man_iv;
        break missingId;
      }
      TextView stepCount = rootView.findViewById(R.id.step_count);
      if (stepCount == null) {
        id = R.id.step_count;
        break missingId;
      }
      TextView stepCountTv = rootView.findViewById(R.id.step_count_tv);
      if (stepCountTv == null) {
        id = R.id.step_count_tv;
        break missingId;
      }
      RoundTextView stepPermission = rootView.findViewById(R.id.step_permission);
      if (stepPermission == null) {
        id = R.id.step_permission;
        break missingId;
      }
      TextView unit = rootView.findViewById(R.id.unit);
      if (unit == null) {
        id = R.id.unit;
        break missingId;
      }

      // All six lookups succeeded; the cast of rootView requires the layout's root element to be a
      // ConstraintLayout.
      return new CommonSdkStepViewFragmentBinding((ConstraintLayout) rootView, layout, manIv,
          stepCount, stepCountTv, stepPermission, unit);
    }
    // Builds the exception text from the id captured before the break, so the message ends with
    // the name of that one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
