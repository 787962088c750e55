/*
 * Binds the traffic_item_step_count layout, whose root is a ConstraintLayout, to typed fields for
 * its date text, icon image and CircleProgressView. inflate creates the view tree and hands it to
 * bind. bind can also be called on a view inflated elsewhere, as long as that view is a
 * ConstraintLayout holding all three ids.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemStepCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircleProgressView progressView;

  private TrafficItemStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDate, @NonNull ImageView itemIcon,
      @NonNull CircleProgressView itemProgress) {
    this.rootView = rootView;
    this.dateText = itemDate;
    this.iconImage = itemIcon;
    this.progressView = itemProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, whatever the caller passes. The root
    // is added to parent by hand only after inflation and before the lookups in bind.
    View root = inflater.inflate(R.layout.traffic_item_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemStepCountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id set to the first missing view, checked in the order date, icon, progress.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_progress;
      CircleProgressView itemProgress = rootView.findViewById(id);
      if (itemProgress == null) {
        break missingId;
      }

      return new TrafficItemStepCountBinding((ConstraintLayout) rootView, itemDate, itemIcon,
          itemProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
