package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

/** The travel plan widget: header, title, the empty state, the list and the add button. */
public final class FragmentTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final View headerView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LayoutTravelEmptyBinding emptyLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final TextView addButton;

  private FragmentTravelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.headerView = rootView.findViewById(R.id.headerView);
    this.titleView = rootView.findViewById(R.id.titleView);
    this.emptyLayout = LayoutTravelEmptyBinding.bind(rootView.findViewById(R.id.emptyLayout));
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.addButton = rootView.findViewById(R.id.addButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    return new FragmentTravelBinding((LinearLayout) rootView);
  }
}
