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

/** The project details screen. */
public final class TravelActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView detailsBack;
  @NonNull
  public final TextView detailsName;
  @NonNull
  public final TextView detailsDestination;
  @NonNull
  public final TextView detailsDate;
  @NonNull
  public final TextView detailsDays;

  private TravelActivityDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.detailsBack = rootView.findViewById(R.id.detailsBack);
    this.detailsName = rootView.findViewById(R.id.detailsName);
    this.detailsDestination = rootView.findViewById(R.id.detailsDestination);
    this.detailsDate = rootView.findViewById(R.id.detailsDate);
    this.detailsDays = rootView.findViewById(R.id.detailsDays);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityDetailsBinding bind(@NonNull View rootView) {
    return new TravelActivityDetailsBinding((LinearLayout) rootView);
  }
}
