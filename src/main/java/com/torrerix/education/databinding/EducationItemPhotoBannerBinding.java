/*
 * Binds the education_item_photo_banner layout: a ConstraintLayout root with an ImageView, a
 * SlideLayout from the slidelayout library, and a RoundImageView. inflate builds the tree and bind
 * checks the three ids cancel, dfhfgndch and img in order. The private constructor runs only when
 * all three exist, and the first missing id ends binding with a NullPointerException.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemPhotoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView cancelImage;

  /**
   * The field is named slideLayout, but its layout id is dfhfgndch, so searching the layout for
   * slideLayout finds nothing.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final RoundImageView photoImage;

  private EducationItemPhotoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull SlideLayout dfhfgndch, @NonNull RoundImageView img) {
    this.rootLayout = rootView;
    this.cancelImage = cancel;
    this.slideLayout = dfhfgndch;
    this.photoImage = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved until the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.education_item_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPhotoBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it naming the view that was not
    // found. If cancel and img exist but dfhfgndch does not, id ends as R.id.dfhfgndch.
    missingId: {
      id = R.id.cancel;
      ImageView cancelImage = rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.dfhfgndch;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three views are confirmed. A root of
      // another type throws ClassCastException.
      return new EducationItemPhotoBannerBinding((ConstraintLayout) rootView, cancelImage,
          slideLayout, photoImage);
    }
    // The resource name of the first missing id is appended to the message of the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
