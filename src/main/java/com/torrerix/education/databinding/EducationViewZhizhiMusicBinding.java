/*
 * Exposes the ZhiZhi music layout's views under a ConstraintLayout root: an ImageView button, a
 * RoundLinearLayout container, an ImageView image, two TextViews and a ViewPager2. inflate creates
 * the tree, and bind resolves the six children, creating the binding only when none is missing.
 * Three fields are named differently from their layout ids, so searching the layout for a field
 * name will not find them.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewZhizhiMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters btn, container1 and img are stored in button, container and image; bind passes them
   * in this positional order.
   */
  private EducationViewZhizhiMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull RoundLinearLayout container1, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = btn;
    this.container = container1;
    this.image = img;
    this.name = name;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_zhizhi_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhizhiMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The button field comes from R.id.btn.
      id = R.id.btn;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The container field comes from R.id.container1, so renaming that id in the layout makes
      // binding fail with the NullPointerException below.
      id = R.id.container1;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The image field comes from R.id.img.
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager2 is bound without an adapter, so it shows no pages until the caller sets
      // one.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new EducationViewZhizhiMusicBinding((ConstraintLayout) rootView, button, container,
          image, name, title, viewPager);
    }
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
