/*
 * Gives typed access to the views of the traffic_sign_boom_main_layout layout, including a
 * RecyclerView, a RoundLinearLayout and five RoundTextViews. The root is exposed twice, through
 * getRoot and through the background field, because bind takes background from rootView itself
 * rather than searching for it. Each other field comes from a findViewById lookup. bind constructs
 * the binding only when all eight lookups succeed, and otherwise throws with the name of the first
 * missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomMainLayoutBinding implements ViewBinding {
  /**
   * Same object as background; both refer to the root of the inflated tree.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundConstraintLayout cons;

  @NonNull
  public final RoundLinearLayout linearLayout15;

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

  private TrafficSignBoomMainLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull RoundConstraintLayout cons,
      @NonNull RoundLinearLayout linearLayout15, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView roundTextView1, @NonNull RoundTextView roundTextView2,
      @NonNull RoundTextView roundTextView3, @NonNull RoundTextView roundTextView4,
      @NonNull RoundTextView roundTextView5) {
    this.rootView = rootView;
    this.background = background;
    this.cons = cons;
    this.linearLayout15 = linearLayout15;
    this.recyclerView = recyclerView;
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.roundTextView4 = roundTextView4;
    this.roundTextView5 = roundTextView5;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind wraps the layout root. Attachment, if requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is the root cast directly, so it never causes a missing-id failure. A root that
      // is not a RoundConstraintLayout throws ClassCastException here, before any lookup.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // From here, id tracks the current lookup so a break reports the right name. For example, if
      // roundTextView3 is missing, cons through roundTextView2 succeed, the break happens with id
      // equal to R.id.roundTextView3, and roundTextView4 and roundTextView5 are never looked up.
      id = R.id.cons;
      RoundConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      RoundLinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the whole subtree, so the RecyclerView may sit at any depth under
      // the root.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundTextView1;
      RoundTextView roundTextView1 = rootView.findViewById(id);
      if (roundTextView1 == null) {
        break missingId;
      }

      id = R.id.roundTextView2;
      RoundTextView roundTextView2 = rootView.findViewById(id);
      if (roundTextView2 == null) {
        break missingId;
      }

      id = R.id.roundTextView3;
      RoundTextView roundTextView3 = rootView.findViewById(id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      return new TrafficSignBoomMainLayoutBinding((RoundConstraintLayout) rootView, background,
          cons, linearLayout15, recyclerView, roundTextView1, roundTextView2, roundTextView3,
          roundTextView4, roundTextView5);
    }
    // The exception message is the StringCipher.encrypt("") result followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
