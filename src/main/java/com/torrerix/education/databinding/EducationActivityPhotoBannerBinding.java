/*
 * Gives typed access to two views of the education_activity_photo_banner layout: the back
 * ImageView and the RecyclerView, plus the ConstraintLayout root. inflate builds the view tree
 * without attaching it, adds it to the parent when asked, and passes it to bind. bind looks up
 * each view by id and constructs the binding only if both are found; otherwise it throws before
 * any object is built, so callers can use the fields without null checks.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPhotoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  private EducationActivityPhotoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhotoBannerBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the code after the labeled block can report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the root of the view tree to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EducationActivityPhotoBannerBinding((ConstraintLayout) rootView, back, recycler);
    }
    // Reached only through a break. For example, if back is found but recycler is not, id still
    // equals R.id.recycler, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }

  @NonNull
  public static EducationActivityPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent is still used to build
    // layout params; the explicit addView below does the attaching, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.education_activity_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
