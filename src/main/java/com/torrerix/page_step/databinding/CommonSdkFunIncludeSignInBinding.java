/*
 * Binds one sign-in day cell. bind looks up its day text and two image views under the given root
 * and wraps them, while inflate first creates a standalone cell from the layout resource. The
 * sign-in screen binding calls bind once per included cell with that cell's root, so these lookups
 * stay inside one cell.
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

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFunIncludeSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView redPackImage;

  @NonNull
  public final ImageView signBackground;

  private CommonSdkFunIncludeSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayText, @NonNull ImageView redPackImage,
      @NonNull ImageView signBackground) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.redPackImage = redPackImage;
    this.signBackground = signBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is manual, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_sdk_fun_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Checks run day, then red_pack_iv, then sign_bg. The first one that fails leaves its id in
    // id, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackImage = rootView.findViewById(id);
      if (redPackImage == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      ImageView signBackground = rootView.findViewById(id);
      if (signBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the local day
      // becomes the dayText field.
      return new CommonSdkFunIncludeSignInBinding((ConstraintLayout) rootView, day, redPackImage,
          signBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
