/*
 * Gives typed access to the views of the traffic_sign_boom_third_layout layout, whose
 * RoundConstraintLayout root is exposed both by getRoot and by the background field. bind takes
 * background from the root and looks up six children: two ImageViews, three TextViews and a
 * RecyclerView. It returns a binding only when all six are found, and otherwise throws with the
 * name of the first missing one.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView time;

  private TrafficSignBoomThirdLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull ImageView imageView,
      @NonNull ImageView imageView23, @NonNull TextView mumu, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView58, @NonNull TextView time) {
    this.rootView = rootView;
    this.background = background;
    this.imageView = imageView;
    this.imageView23 = imageView23;
    this.mumu = mumu;
    this.recyclerView = recyclerView;
    this.textView58 = textView58;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated layout root because attachment is done separately; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.traffic_sign_boom_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if
      // every child id exists.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      // R.id.mumu is also looked up by the second layout's binding; each lookup searches only
      // under this binding's own root.
      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      // For example, if recyclerView is missing, imageView, imageView23 and mumu were already
      // found, id equals R.id.recyclerView at the break, and textView58 and time are not looked
      // up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new TrafficSignBoomThirdLayoutBinding((RoundConstraintLayout) rootView, background,
          imageView, imageView23, mumu, recyclerView, textView58, time);
    }
    // The exception message is the StringCipher.encrypt("") result followed by the missing
    // resource name, such as the one for R.id.time if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
