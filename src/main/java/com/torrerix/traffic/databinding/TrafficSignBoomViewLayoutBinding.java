/*
 * Binds the views of the traffic_sign_boom_view_layout layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id and either
 * returns a holder for all of them or throws. Every field is set once in the constructor, and
 * getRoot returns the ConstraintLayout that bind received.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.linearLayout15 and the text fields to R.id.roundTextView1 to 5, so field names
   * differ from ids; check bind before renaming either.
   */
  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundTextOne;

  @NonNull
  public final RoundTextView roundTextTwo;

  @NonNull
  public final RoundTextView roundTextThree;

  @NonNull
  public final RoundTextView roundTextFour;

  @NonNull
  public final RoundTextView roundTextFive;

  private TrafficSignBoomViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView roundTextOne, @NonNull RoundTextView roundTextTwo,
      @NonNull RoundTextView roundTextThree, @NonNull RoundTextView roundTextFour,
      @NonNull RoundTextView roundTextFive) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.roundTextOne = roundTextOne;
    this.roundTextTwo = roundTextTwo;
    this.roundTextThree = roundTextThree;
    this.roundTextFour = roundTextFour;
    this.roundTextFive = roundTextFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent rather than
    // the new root, which bind needs; the parent still supplies layout params. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.traffic_sign_boom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the lookups stop at the first miss, so a break
    // leaves id naming the first missing child.
    missingId: {
      id = R.id.linearLayout15;
      RoundLinearLayout linearLayout = (RoundLinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundTextView1;
      RoundTextView roundTextOne = (RoundTextView) rootView.findViewById(id);
      if (roundTextOne == null) {
        break missingId;
      }

      id = R.id.roundTextView2;
      RoundTextView roundTextTwo = (RoundTextView) rootView.findViewById(id);
      if (roundTextTwo == null) {
        break missingId;
      }

      id = R.id.roundTextView3;
      RoundTextView roundTextThree = (RoundTextView) rootView.findViewById(id);
      if (roundTextThree == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextFour = (RoundTextView) rootView.findViewById(id);
      if (roundTextFour == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextFive = (RoundTextView) rootView.findViewById(id);
      if (roundTextFive == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new TrafficSignBoomViewLayoutBinding((ConstraintLayout) rootView, linearLayout,
          recyclerView, roundTextOne, roundTextTwo, roundTextThree, roundTextFour, roundTextFive);
    }
    // Reached only by a break. If the RecyclerView is absent, id is R.id.recyclerView and
    // getResourceName gives a name of the form package:id/recyclerView, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
