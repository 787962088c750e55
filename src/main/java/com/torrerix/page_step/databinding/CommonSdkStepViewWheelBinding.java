/*
 * Holds the common_sdk_step_view_wheel layout, whose ConstraintLayout root wraps a single
 * RecyclerView with id wheel_recycler; bind finds it once and exposes it as a final field.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepViewWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView wheelRecycler;

  private CommonSdkStepViewWheelBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView wheelRecycler) {
    this.root = root;
    this.wheelRecycler = wheelRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepViewWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the new root has no parent layout params
    // and is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_view_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; without it the break leads to the throw and no binding is
      // created.
      RecyclerView wheelRecycler = rootView.findViewById(R.id.wheel_recycler);
      if (wheelRecycler == null) {
        id = R.id.wheel_recycler;
        break missingId;
      }

      return new CommonSdkStepViewWheelBinding((ConstraintLayout) rootView, wheelRecycler);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
