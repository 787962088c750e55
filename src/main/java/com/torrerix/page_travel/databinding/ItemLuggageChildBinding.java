package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

/** One piece of luggage and whether it is packed. */
public final class ItemLuggageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView luggageName;
  @NonNull
  public final CheckBox checkbox;

  private ItemLuggageChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.luggageName = rootView.findViewById(R.id.luggageName);
    this.checkbox = rootView.findViewById(R.id.checkbox);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuggageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_luggage_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuggageChildBinding bind(@NonNull View rootView) {
    return new ItemLuggageChildBinding((LinearLayout) rootView);
  }
}
