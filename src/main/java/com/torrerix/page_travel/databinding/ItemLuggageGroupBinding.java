package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

/** A luggage type: its name with the count, and the open/closed icon. */
public final class ItemLuggageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView groupName;
  @NonNull
  public final ImageView ivZhankai;

  private ItemLuggageGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.groupName = rootView.findViewById(R.id.groupName);
    this.ivZhankai = rootView.findViewById(R.id.ivZhankai);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuggageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_luggage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuggageGroupBinding bind(@NonNull View rootView) {
    return new ItemLuggageGroupBinding((LinearLayout) rootView);
  }
}
