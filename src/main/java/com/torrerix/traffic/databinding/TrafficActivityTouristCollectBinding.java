/*
 * Binds the tourist collection layout: a back ImageView, a RecyclerView and a title TextView, held
 * as final fields. Both inflate methods end in bind. bind looks up the three ids in order, then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id that had no view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityTouristCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView touristBack;

  @NonNull
  public final RecyclerView touristRecycler;

  @NonNull
  public final TextView touristTitle;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private TrafficActivityTouristCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView touristBack, @NonNull RecyclerView touristRecycler,
      @NonNull TextView touristTitle) {
    this.rootView = rootView;
    this.touristBack = touristBack;
    this.touristRecycler = touristRecycler;
    this.touristTitle = touristTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityTouristCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is neither given parent layout params nor added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityTouristCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root itself; attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_activity_tourist_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityTouristCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. For example, a missing tourist_recycler
    // reaches the throw with id equal to R.id.tourist_recycler.
    missingId: {
      id = R.id.tourist_back;
      ImageView touristBack = rootView.findViewById(id);
      if (touristBack == null) {
        break missingId;
      }

      id = R.id.tourist_recycler;
      RecyclerView touristRecycler = rootView.findViewById(id);
      if (touristRecycler == null) {
        break missingId;
      }

      id = R.id.tourist_title;
      TextView touristTitle = rootView.findViewById(id);
      if (touristTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new TrafficActivityTouristCollectBinding((ConstraintLayout) rootView, touristBack,
          touristRecycler, touristTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
