/*
 * Binds the education_activity_zheng_da_content layout, whose only bound view is its root
 * FrameLayout. bind does no ID lookups: it rejects a null root, then casts it, so main and getRoot
 * return the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityZhengDaContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private EducationActivityZhengDaContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityZhengDaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityZhengDaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_zheng_da_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityZhengDaContentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null never throws,
    // and would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }

    // Throws ClassCastException for any root that is not a FrameLayout. main and rootView end up
    // as the same reference.
    FrameLayout main = (FrameLayout) rootView;

    return new EducationActivityZhengDaContentBinding((FrameLayout) rootView, main);
  }
}
