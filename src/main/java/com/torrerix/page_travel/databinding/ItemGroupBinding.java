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

/** A day of travel spending records: its time, its sum and the arrow that shows whether it is open. */
public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final ImageView ivArrow;

  private ItemGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTime = rootView.findViewById(R.id.tvTime);
    this.tvMoney = rootView.findViewById(R.id.tvMoney);
    this.ivArrow = rootView.findViewById(R.id.ivArrow);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    return new ItemGroupBinding((LinearLayout) rootView);
  }
}
