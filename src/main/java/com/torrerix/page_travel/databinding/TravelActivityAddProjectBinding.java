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

/** The add-project screen. */
public final class TravelActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView addBack;
  @NonNull
  public final EditText addName;
  @NonNull
  public final EditText addDestination;
  @NonNull
  public final EditText addStart;
  @NonNull
  public final EditText addEnd;
  @NonNull
  public final TextView addSave;

  private TravelActivityAddProjectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.addBack = rootView.findViewById(R.id.addBack);
    this.addName = rootView.findViewById(R.id.addName);
    this.addDestination = rootView.findViewById(R.id.addDestination);
    this.addStart = rootView.findViewById(R.id.addStart);
    this.addEnd = rootView.findViewById(R.id.addEnd);
    this.addSave = rootView.findViewById(R.id.addSave);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_activity_add_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityAddProjectBinding bind(@NonNull View rootView) {
    return new TravelActivityAddProjectBinding((LinearLayout) rootView);
  }
}
