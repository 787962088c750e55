package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

/** The horizontal picture strip's views: its title, its "more" button and the strip. */
public final class ComponentViewHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ComponentViewHorizontalImageBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView moreButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_view_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding bind(@NonNull View rootView) {
    return new ComponentViewHorizontalImageBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.horizontal_image_title), rootView.findViewById(R.id.horizontal_image_more),
        rootView.findViewById(R.id.horizontal_image_list));
  }
}
