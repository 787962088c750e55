/*
 * Binds the tourist rating layout and keeps its 17 child views as final fields: text and edit
 * fields, three RoundTextView circles with matching TextViews, a HalfStarRatingBar, and image and
 * save controls. Both inflate methods end in bind. bind checks each id in the order the fields are
 * declared, and it builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first id that resolved to no view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HalfStarRatingBar;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityTouristRatingBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView touristBack;

  @NonNull
  public final RoundImageView touristBg;

  /**
   * The three circles are declared and looked up in numeric order, so a missing touristCircle2 is
   * reported only after touristCircle1 has been found.
   */
  @NonNull
  public final RoundTextView touristCircle1;

  @NonNull
  public final RoundTextView touristCircle2;

  @NonNull
  public final RoundTextView touristCircle3;

  @NonNull
  public final ImageView touristCollect;

  @NonNull
  public final EditText touristEvaluate;

  @NonNull
  public final TextView touristName;

  @NonNull
  public final RoundTextView touristRank;

  /**
   * HalfStarRatingBar is a custom component view. Like the others, it is only looked up and stored
   * here, never configured.
   */
  @NonNull
  public final HalfStarRatingBar touristRating;

  @NonNull
  public final EditText touristRecord;

  @NonNull
  public final TextView touristRoute;

  @NonNull
  public final RoundTextView touristSave;

  @NonNull
  public final TextView touristTitle;

  @NonNull
  public final TextView touristTv1;

  @NonNull
  public final TextView touristTv2;

  @NonNull
  public final TextView touristTv3;

  /**
   * Private, so only bind creates instances, after all 17 arguments have been checked for null.
   */
  private TrafficActivityTouristRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView touristBack, @NonNull RoundImageView touristBg,
      @NonNull RoundTextView touristCircle1, @NonNull RoundTextView touristCircle2,
      @NonNull RoundTextView touristCircle3, @NonNull ImageView touristCollect,
      @NonNull EditText touristEvaluate, @NonNull TextView touristName,
      @NonNull RoundTextView touristRank, @NonNull HalfStarRatingBar touristRating,
      @NonNull EditText touristRecord, @NonNull TextView touristRoute,
      @NonNull RoundTextView touristSave, @NonNull TextView touristTitle,
      @NonNull TextView touristTv1, @NonNull TextView touristTv2, @NonNull TextView touristTv3) {
    this.rootView = rootView;
    this.touristBack = touristBack;
    this.touristBg = touristBg;
    this.touristCircle1 = touristCircle1;
    this.touristCircle2 = touristCircle2;
    this.touristCircle3 = touristCircle3;
    this.touristCollect = touristCollect;
    this.touristEvaluate = touristEvaluate;
    this.touristName = touristName;
    this.touristRank = touristRank;
    this.touristRating = touristRating;
    this.touristRecord = touristRecord;
    this.touristRoute = touristRoute;
    this.touristSave = touristSave;
    this.touristTitle = touristTitle;
    this.touristTv1 = touristTv1;
    this.touristTv2 = touristTv2;
    this.touristTv3 = touristTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static TrafficActivityTouristRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityTouristRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach makes inflate return this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.traffic_activity_tourist_rating, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityTouristRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id at the failing lookup. Example: if tourist_rating is absent, the nine
    // lookups before it succeed, and the error path receives R.id.tourist_rating.
    missingId: {
      id = R.id.tourist_back;
      ImageView touristBack = rootView.findViewById(id);
      if (touristBack == null) {
        break missingId;
      }

      id = R.id.tourist_bg;
      RoundImageView touristBg = rootView.findViewById(id);
      if (touristBg == null) {
        break missingId;
      }

      id = R.id.tourist_circle1;
      RoundTextView touristCircle1 = rootView.findViewById(id);
      if (touristCircle1 == null) {
        break missingId;
      }

      id = R.id.tourist_circle2;
      RoundTextView touristCircle2 = rootView.findViewById(id);
      if (touristCircle2 == null) {
        break missingId;
      }

      id = R.id.tourist_circle3;
      RoundTextView touristCircle3 = rootView.findViewById(id);
      if (touristCircle3 == null) {
        break missingId;
      }

      id = R.id.tourist_collect;
      ImageView touristCollect = rootView.findViewById(id);
      if (touristCollect == null) {
        break missingId;
      }

      id = R.id.tourist_evaluate;
      EditText touristEvaluate = rootView.findViewById(id);
      if (touristEvaluate == null) {
        break missingId;
      }

      id = R.id.tourist_name;
      TextView touristName = rootView.findViewById(id);
      if (touristName == null) {
        break missingId;
      }

      id = R.id.tourist_rank;
      RoundTextView touristRank = rootView.findViewById(id);
      if (touristRank == null) {
        break missingId;
      }

      id = R.id.tourist_rating;
      HalfStarRatingBar touristRating = rootView.findViewById(id);
      if (touristRating == null) {
        break missingId;
      }

      id = R.id.tourist_record;
      EditText touristRecord = rootView.findViewById(id);
      if (touristRecord == null) {
        break missingId;
      }

      id = R.id.tourist_route;
      TextView touristRoute = rootView.findViewById(id);
      if (touristRoute == null) {
        break missingId;
      }

      id = R.id.tourist_save;
      RoundTextView touristSave = rootView.findViewById(id);
      if (touristSave == null) {
        break missingId;
      }

      id = R.id.tourist_title;
      TextView touristTitle = rootView.findViewById(id);
      if (touristTitle == null) {
        break missingId;
      }

      id = R.id.tourist_tv1;
      TextView touristTv1 = rootView.findViewById(id);
      if (touristTv1 == null) {
        break missingId;
      }

      id = R.id.tourist_tv2;
      TextView touristTv2 = rootView.findViewById(id);
      if (touristTv2 == null) {
        break missingId;
      }

      id = R.id.tourist_tv3;
      TextView touristTv3 = rootView.findViewById(id);
      if (touristTv3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A rootView that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TrafficActivityTouristRatingBinding((ConstraintLayout) rootView, touristBack,
          touristBg, touristCircle1, touristCircle2, touristCircle3, touristCollect, touristEvaluate,
          touristName, touristRank, touristRating, touristRecord, touristRoute, touristSave,
          touristTitle, touristTv1, touristTv2, touristTv3);
    }
    // Converts the failing id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by that name, thrown as a
    // NullPointerException so callers never get a partly filled binding.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
