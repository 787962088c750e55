/*
 * Holds the views of the common_sdk_step_item_bg layout: inflate builds the tree and passes it to
 * bind, which finds the item_bg ImageView once and stores it with the ConstraintLayout root in
 * final fields.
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

public final class CommonSdkStepItemBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemBg;

  private CommonSdkStepItemBgBinding(@NonNull ConstraintLayout root, @NonNull ImageView itemBg) {
    this.root = root;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not
    // parent; parent must be non-null whenever attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.common_sdk_step_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView itemBg = rootView.findViewById(R.id.item_bg);
      // A missing item_bg skips the return and reaches the throw, whose message ends with the id's
      // full resource name.
      if (itemBg == null) {
        id = R.id.item_bg;
        break missingId;
      }

      return new CommonSdkStepItemBgBinding((ConstraintLayout) rootView, itemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
