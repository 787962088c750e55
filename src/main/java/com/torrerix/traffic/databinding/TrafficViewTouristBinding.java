/*
 * Wraps the traffic_view_tourist layout, rooted in a RoundConstraintLayout and holding a
 * RoundImageView, a RecyclerView, an EditText and a TextView. inflate creates the tree and passes
 * its root to bind. bind finds the four children under their tourist_ ids and builds the holder
 * only when all are present.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewTouristBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundImageView collect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView touristText;

  private TrafficViewTouristBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView collect, @NonNull RecyclerView recycler,
      @NonNull EditText search, @NonNull TextView touristText) {
    this.root = rootView;
    this.collect = collect;
    this.recycler = recycler;
    this.search = search;
    this.touristText = touristText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the inflater returns the new root for bind. A
    // true attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.traffic_view_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewTouristBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      // Field names drop the tourist_ prefix of their ids, and tourist_tv becomes touristText.
      id = R.id.tourist_collect;
      RoundImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.tourist_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tourist_search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tourist_tv;
      TextView touristText = rootView.findViewById(id);
      if (touristText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RoundConstraintLayout, else
      // ClassCastException is thrown.
      return new TrafficViewTouristBinding((RoundConstraintLayout) rootView, collect, recycler,
          search, touristText);
    }
    // Only the first missing id is reported. With tourist_collect found and tourist_recycler
    // absent, id holds R.id.tourist_recycler and the message ends with its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
