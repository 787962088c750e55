/*
 * Binds the education_item_jixiang_red3 layout, whose root is itself the ImageView. bind does no
 * id lookup and stores the same view object as both root and img.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemJixiangRed3Binding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView img;

  private EducationItemJixiangRed3Binding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.root = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_jixiang_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding bind(@NonNull View rootView) {
    // A null rootView gives a NullPointerException here, before the casts are reached.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }

    // The root is cast to ImageView rather than searched by id, so img and getRoot() return one
    // view. A root of another type fails here with a ClassCastException.
    ImageView img = (ImageView) rootView;

    return new EducationItemJixiangRed3Binding((ImageView) rootView, img);
  }
}
