/*
 * Wraps the education_item_notebooks_add layout, whose root is a RoundConstraintLayout holding one
 * ImageView. inflate creates the tree and bind checks for the image by id before building the
 * object. The root is stored twice, once as the private root and once as a public field, so both
 * refer to the same view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemNotebooksAddBinding implements ViewBinding {
  /**
   * This field holds the same object as addRootLayout, because bind passes rootView for both
   * constructor arguments.
   */
  @NonNull
  private final RoundConstraintLayout rootLayout;

  /**
   * This public alias of the root gives callers the RoundConstraintLayout type directly, without
   * calling getRoot.
   */
  @NonNull
  public final RoundConstraintLayout addRootLayout;

  @NonNull
  public final ImageView addImage;

  private EducationItemNotebooksAddBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout addRoot, @NonNull ImageView itemAdd) {
    this.rootLayout = rootView;
    this.addRootLayout = addRoot;
    this.addImage = itemAdd;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout params stay unset until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_notebooks_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type throws ClassCastException at
      // once, before id has been assigned.
      RoundConstraintLayout addRootLayout = (RoundConstraintLayout) rootView;

      // itemAdd is the only child that is checked. If it is missing, control breaks out with id
      // holding R.id.itemAdd.
      id = R.id.itemAdd;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      return new EducationItemNotebooksAddBinding((RoundConstraintLayout) rootView, addRootLayout,
          addImage);
    }
    // This point is reached only when the image is missing. The resource name of R.id.itemAdd is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
