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

/** One travel spending record: its icon, remark and sum. */
public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvMoney;

  private ItemChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.llContent = rootView;
    this.ivIcon = rootView.findViewById(R.id.ivIcon);
    this.tvRemark = rootView.findViewById(R.id.tvRemark);
    this.tvMoney = rootView.findViewById(R.id.tvMoney);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    return new ItemChildBinding((LinearLayout) rootView);
  }
}
