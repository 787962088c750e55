/*
 * Holds typed references to the container and img views of the education_item_zhizhi_img layout.
 * Both inflate methods hand the new tree to bind, which checks first container and then img under
 * the root. Only when both exist does it return a binding; otherwise it throws with the name of
 * the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final ImageView img;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private EducationItemZhizhiImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView container, @NonNull ImageView img) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater never attaches; the addView below does, and it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.education_item_zhizhi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiImgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If container is missing, img is never looked up, and the error names container.
    missingId: {
      id = R.id.container;
      RoundCircleView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new EducationItemZhizhiImgBinding((ConstraintLayout) rootView, container, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id left in id.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
