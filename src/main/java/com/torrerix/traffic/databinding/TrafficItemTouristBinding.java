/*
 * Gives typed access to the five children of the traffic_item_tourist layout under a
 * RoundConstraintLayout root: a rounded background image, name and route texts, a rank
 * RoundTextView and a HalfStarRatingBar. Views are found once in bind and kept in final fields, so
 * a list item can be filled by writing to these fields directly. The inflate overloads differ only
 * in whether a parent supplies layout params and receives the new root.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HalfStarRatingBar;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemTouristBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The ids itemTourist_bg, _name, _rank, _route and _star are stored in backgroundImage,
   * nameText, rankText, routeText and starBar.
   */
  @NonNull
  public final RoundImageView backgroundImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundTextView rankText;

  @NonNull
  public final TextView routeText;

  @NonNull
  public final HalfStarRatingBar starBar;

  private TrafficItemTouristBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView itemTouristBg, @NonNull TextView itemTouristName,
      @NonNull RoundTextView itemTouristRank, @NonNull TextView itemTouristRoute,
      @NonNull HalfStarRatingBar itemTouristStar) {
    this.rootView = rootView;
    this.backgroundImage = itemTouristBg;
    this.nameText = itemTouristName;
    this.rankText = itemTouristRank;
    this.routeText = itemTouristRoute;
    this.starBar = itemTouristStar;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemTouristBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order. The first null jumps past the constructor straight to
    // the throw, and the later ids are left unchecked.
    missingId: {
      id = R.id.itemTourist_bg;
      RoundImageView itemTouristBg = rootView.findViewById(id);
      if (itemTouristBg == null) {
        break missingId;
      }

      id = R.id.itemTourist_name;
      TextView itemTouristName = rootView.findViewById(id);
      if (itemTouristName == null) {
        break missingId;
      }

      id = R.id.itemTourist_rank;
      RoundTextView itemTouristRank = rootView.findViewById(id);
      if (itemTouristRank == null) {
        break missingId;
      }

      id = R.id.itemTourist_route;
      TextView itemTouristRoute = rootView.findViewById(id);
      if (itemTouristRoute == null) {
        break missingId;
      }

      id = R.id.itemTourist_star;
      HalfStarRatingBar itemTouristStar = rootView.findViewById(id);
      if (itemTouristStar == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's RoundConstraintLayout root. Any other
      // root type fails here with a ClassCastException instead of the NullPointerException below.
      return new TrafficItemTouristBinding((RoundConstraintLayout) rootView, itemTouristBg,
          itemTouristName, itemTouristRank, itemTouristRoute, itemTouristStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id naming the missing view. Its resource name is appended
    // to the StringCipher result to form the message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
