/*
 * Binds the traffic_view_driver_lesson layout, which has a ConstraintLayout root and seven child
 * views, to typed final fields. Both inflate methods end in bind. bind looks up the seven ids in
 * order and creates an instance only when every one resolves. Otherwise it throws a
 * NullPointerException whose message ends with the name of the first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, so each of the seven public fields refers to a view found under
 * the root.
 */
public final class TrafficViewDriverLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView choose100;

  @NonNull
  public final ImageView order;

  @NonNull
  public final ImageView skill;

  @NonNull
  public final RoundTextView sub1;

  @NonNull
  public final RoundTextView sub4;

  /**
   * topTab is the only child bound as a RoundLinearLayout. Its id is not used by the class
   * binding, which covers some of the same ids.
   */
  @NonNull
  public final RoundLinearLayout topTab;

  @NonNull
  public final ImageView wrongQue;

  private TrafficViewDriverLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100, @NonNull ImageView order, @NonNull ImageView skill,
      @NonNull RoundTextView sub1, @NonNull RoundTextView sub4,
      @NonNull RoundLinearLayout topTab, @NonNull ImageView wrongQue) {
    this.root = rootView;
    this.choose100 = choose100;
    this.order = order;
    this.skill = skill;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.topTab = topTab;
    this.wrongQue = wrongQue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent to make layout params. The root is attached later by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * choose_100, order, skill and wrong_que are bound here as plain ImageView. The class layout
   * binds the same ids as RoundImageView. Either cast succeeds only if the view found matches the
   * declared type.
   */
  @NonNull
  public static TrafficViewDriverLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if top_tab is the only id missing, the first five lookups pass, the sixth
    // breaks with id set to R.id.top_tab, and the message names top_tab.
    missingId: {
      id = R.id.choose_100;
      ImageView choose100 = (ImageView) rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = (ImageView) rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.skill;
      ImageView skill = (ImageView) rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.sub_1;
      RoundTextView sub1 = (RoundTextView) rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4 = (RoundTextView) rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.top_tab;
      RoundLinearLayout topTab = (RoundLinearLayout) rootView.findViewById(id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      ImageView wrongQue = (ImageView) rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. A root that is not a ConstraintLayout then fails
      // the cast with a ClassCastException.
      return new TrafficViewDriverLessonBinding((ConstraintLayout) rootView, choose100, order,
          skill, sub1, sub4, topTab, wrongQue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
