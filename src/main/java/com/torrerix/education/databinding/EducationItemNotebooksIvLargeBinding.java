/*
 * Provides a typed handle to the education_item_notebooks_iv_large layout: a RoundLinearLayout
 * root holding one ImageView with id itemPhoto. inflate builds the tree and bind confirms the
 * image exists before the private constructor stores both views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemNotebooksIvLargeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootLayout;

  @NonNull
  public final ImageView photoImage;

  private EducationItemNotebooksIvLargeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView itemPhoto) {
    this.rootLayout = rootView;
    this.photoImage = itemPhoto;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemNotebooksIvLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller owns placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemNotebooksIvLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // after inflation instead of by the inflater.
    View root = inflater.inflate(R.layout.education_item_notebooks_iv_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemNotebooksIvLargeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before the search, a break out of this block tells the code below which id
    // was missing.
    missingId: {
      id = R.id.itemPhoto;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout runs only once the photo is found. A root of another type
      // throws ClassCastException here.
      return new EducationItemNotebooksIvLargeBinding((RoundLinearLayout) rootView, photoImage);
    }
    // The resource name of the missing itemPhoto id is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
