/*
 * Holds the views of the common_sdk_step_item_wheel layout, whose root must be a ConstraintLayout
 * containing an ImageView with id item_wheel; bind resolves that child once and keeps both
 * references in final fields.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepItemWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemWheel;

  private CommonSdkStepItemWheelBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView itemWheel) {
    this.root = root;
    this.itemWheel = itemWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView itemWheel = rootView.findViewById(R.id.item_wheel);
      if (itemWheel == null) {
        id = R.id.item_wheel;
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommonSdkStepItemWheelBinding((ConstraintLayout) rootView, itemWheel);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
