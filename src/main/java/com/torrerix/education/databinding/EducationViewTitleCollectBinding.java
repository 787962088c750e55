/*
 * Binds the two views of the education_view_title_collect layout, a RecyclerView and a ViewPager2,
 * under a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind looks
 * up recycler first, then viewpager, and throws a NullPointerException naming whichever id is
 * missing first.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewTitleCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private. Only bind creates instances, after both lookups return non-null views.
   */
  private EducationViewTitleCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ViewPager2 viewpager) {
    this.root = rootView;
    this.recycler = recycler;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewTitleCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewTitleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the optional parent only provides layout params, and the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.education_view_title_collect, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewTitleCollectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // recycler is checked before viewpager, so if both are missing the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root.
      return new EducationViewTitleCollectBinding((ConstraintLayout) rootView, recycler, viewpager);
    }
    // Converts the id of the first failed lookup into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
