/*
 * Holds typed references to every view with an id in the traffic_walk_everyday layout, whose root
 * is a RoundConstraintLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * child id in a fixed order and only then calls the private constructor. The instance keeps no
 * other state, so a binding stays usable for as long as its view tree does. A lookup that finds
 * nothing stops binding and throws a NullPointerException naming the missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Instances exist only for a tree in which every looked-up id was found, which is why all public
 * fields can be marked NonNull.
 */
public final class TrafficWalkEverydayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as background, since bind passes the root view for
   * both.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Not searched for by id: bind takes the root itself, so changing this view's properties changes
   * the root.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLayers;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RoundLinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final RoundTextView roundTextView5;

  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView themeYear;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvLayersValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument here is
   * null.
   */
  private TrafficWalkEverydayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull ConstraintLayout cons2,
      @NonNull ImageView image, @NonNull ImageView ivCalorie, @NonNull ImageView ivDistance,
      @NonNull ImageView ivLayers, @NonNull ImageView ivTime,
      @NonNull RoundLinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull TextView mumu, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView roundTextView1, @NonNull RoundTextView roundTextView2,
      @NonNull RoundTextView roundTextView3, @NonNull RoundTextView roundTextView4,
      @NonNull RoundTextView roundTextView5, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull TextView textView54, @NonNull TextView themeYear,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvLayersValue, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.background = background;
    this.cons2 = cons2;
    this.image = image;
    this.ivCalorie = ivCalorie;
    this.ivDistance = ivDistance;
    this.ivLayers = ivLayers;
    this.ivTime = ivTime;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.mumu = mumu;
    this.recyclerView = recyclerView;
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.roundTextView4 = roundTextView4;
    this.roundTextView5 = roundTextView5;
    this.row1 = row1;
    this.row2 = row2;
    this.textView54 = textView54;
    this.themeYear = themeYear;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvLayersValue = tvLayersValue;
    this.tvTimeValue = tvTimeValue;
  }

  /**
   * Narrows the ViewBinding return type to RoundConstraintLayout so callers can use the root's own
   * type without casting.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout params for the root even though
   * nothing is attached during inflation.
   */
  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_walk_everyday, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast without a check, so a root that is not a RoundConstraintLayout fails with a
   * ClassCastException before any id is searched.
   */
  @NonNull
  public static TrafficWalkEverydayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names that id for
    // the message built below the block.
    int id;
    // Every break out of this labeled block skips the return and lands on the exception code
    // below; only a complete set of views reaches the constructor.
    missingId: {
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so an id may sit at any depth; the
      // first id missing in this order is the one reported, for example a tree lacking both image
      // and row1 reports image.
      id = R.id.cons2;
      ConstraintLayout cons2 = (ConstraintLayout) rootView.findViewById(id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCalorie;
      ImageView ivCalorie = (ImageView) rootView.findViewById(id);
      if (ivCalorie == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = (ImageView) rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLayers;
      ImageView ivLayers = (ImageView) rootView.findViewById(id);
      if (ivLayers == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      RoundLinearLayout linearLayout15 = (RoundLinearLayout) rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = (TextView) rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundTextView1;
      RoundTextView roundTextView1 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView1 == null) {
        break missingId;
      }

      id = R.id.roundTextView2;
      RoundTextView roundTextView2 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView2 == null) {
        break missingId;
      }

      id = R.id.roundTextView3;
      RoundTextView roundTextView3 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      id = R.id.row1;
      ConstraintLayout row1 = (ConstraintLayout) rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      ConstraintLayout row2 = (ConstraintLayout) rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = (TextView) rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      // The field name themeYear differs from the resource id theme_year; a failed lookup here
      // reports theme_year.
      id = R.id.theme_year;
      TextView themeYear = (TextView) rootView.findViewById(id);
      if (themeYear == null) {
        break missingId;
      }

      id = R.id.tvCalorieValue;
      TextView tvCalorieValue = (TextView) rootView.findViewById(id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = (TextView) rootView.findViewById(id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvLayersValue;
      TextView tvLayersValue = (TextView) rootView.findViewById(id);
      if (tvLayersValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = (TextView) rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned a view; arguments follow the constructor's
      // parameter order, so swapping two views of the same type would still compile but bind the
      // wrong views.
      return new TrafficWalkEverydayBinding((RoundConstraintLayout) rootView, background, cons2,
          image, ivCalorie, ivDistance, ivLayers, ivTime, linearLayout15, linearLayout16, mumu,
          recyclerView, roundTextView1, roundTextView2, roundTextView3, roundTextView4,
          roundTextView5, row1, row2, textView54, themeYear, tvCalorieValue, tvDistanceValue,
          tvLayersValue, tvTimeValue);
    }
    // getResourceName gives the fully qualified name of the failed id, such as the one for
    // R.id.mumu when mumu is the first missing view; it throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name, so the part
    // naming the missing view always ends the message.
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
