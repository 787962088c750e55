/*
 * Gives typed access to the views of the education_fragment_title_colltect layout, so callers
 * reach them without repeated findViewById calls. An instance comes from inflate, which inflates
 * the layout and passes its root to bind, or from calling bind on a view that already holds that
 * layout. bind looks up five child views by id and stops at the first one that is absent, so every
 * field of a constructed instance is set. The root stays private and is reached through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationFragmentTitleColltectBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it so the caller can attach
   * it or set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDetail;

  /**
   * Private so that instances come only from bind, after all five views have been found.
   */
  private EducationFragmentTitleColltectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView nullIv, @NonNull TextView nullTv,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDetail) {
    this.rootView = rootView;
    this.group = group;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.recycler = recycler;
    this.recyclerDetail = recyclerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs, while parent still supplies layout params. Attaching is then done
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_fragment_title_colltect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = rootView.findViewById(id);
      if (recyclerDetail == null) {
        break missingId;
      }

      return new EducationFragmentTitleColltectBinding((ConstraintLayout) rootView, group,
          nullIv, nullTv, recycler, recyclerDetail);
    }
    // id still holds the id whose lookup failed, so the message names that view. If
    // recycler_detail were absent, the first four lookups would pass, id would be
    // R.id.recycler_detail, and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
