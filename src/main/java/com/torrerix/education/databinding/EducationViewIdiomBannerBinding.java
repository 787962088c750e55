/*
 * Binds the education_view_idiom_banner layout to typed fields. inflate builds the view tree from
 * the layout resource, adds it to a parent if asked, and hands the root to bind. bind looks up the
 * single Banner child by id and wraps it together with the root. If that child is absent, bind
 * throws a NullPointerException naming the missing resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class EducationViewIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner idiomBanner;

  private EducationViewIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner idiomBanner) {
    this.rootView = rootView;
    this.idiomBanner = idiomBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.idiomBanner;
      Banner idiomBanner = rootView.findViewById(id);
      if (idiomBanner == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EducationViewIdiomBannerBinding((ConstraintLayout) rootView, idiomBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
