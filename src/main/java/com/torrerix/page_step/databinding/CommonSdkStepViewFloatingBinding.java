/*
 * Holds the views of the common_sdk_step_view_floating layout: an ImageView floating_iv and a
 * RoundTextView floating_tv under a ConstraintLayout root. inflate creates the tree, optionally
 * attaches it by hand, and calls bind, which fails with a NullPointerException naming the first
 * child it cannot find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepViewFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView floatingIv;

  @NonNull
  public final RoundTextView floatingTv;

  private CommonSdkStepViewFloatingBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView floatingIv, @NonNull RoundTextView floatingTv) {
    this.root = root;
    this.floatingIv = floatingIv;
    this.floatingTv = floatingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_view_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if floating_iv is found but
    // floating_tv is not, id becomes R.id.floating_tv and the message names only floating_tv.
    missingId: {
      ImageView floatingIv = rootView.findViewById(R.id.floating_iv);
      if (floatingIv == null) {
        id = R.id.floating_iv;
        break missingId;
      }
      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // RoundTextView causes ClassCastException rather than taking the null branch.
      RoundTextView floatingTv = rootView.findViewById(R.id.floating_tv);
      if (floatingTv == null) {
        id = R.id.floating_tv;
        break missingId;
      }

      return new CommonSdkStepViewFloatingBinding((ConstraintLayout) rootView, floatingIv,
          floatingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
