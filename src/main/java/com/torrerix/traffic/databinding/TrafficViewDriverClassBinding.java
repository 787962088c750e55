/*
 * Binds the views of the traffic_view_driver_class layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated view can call bind directly. bind looks up ten ids under the root in a fixed
 * order. It builds an instance only when all ten are found; otherwise it throws a
 * NullPointerException whose message ends with the name of the first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * The constructor is private and is called only from bind after every lookup has passed, so each
 * public field of an instance is non-null.
 */
public final class TrafficViewDriverClassBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundImageView choose100;

  @NonNull
  public final RoundImageView mustKnow;

  @NonNull
  public final RoundImageView order;

  @NonNull
  public final RoundImageView simulateExam;

  @NonNull
  public final RoundImageView skill;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final RoundTextView sub1Select;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final RoundTextView sub4Select;

  @NonNull
  public final RoundImageView wrongQue;

  private TrafficViewDriverClassBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView choose100, @NonNull RoundImageView mustKnow,
      @NonNull RoundImageView order, @NonNull RoundImageView simulateExam,
      @NonNull RoundImageView skill, @NonNull TextView sub1, @NonNull RoundTextView sub1Select,
      @NonNull TextView sub4, @NonNull RoundTextView sub4Select, @NonNull RoundImageView wrongQue) {
    this.root = rootView;
    this.choose100 = choose100;
    this.mustKnow = mustKnow;
    this.order = order;
    this.simulateExam = simulateExam;
    this.skill = skill;
    this.sub1 = sub1;
    this.sub1Select = sub1Select;
    this.sub4 = sub4;
    this.sub4Select = sub4Select;
    this.wrongQue = wrongQue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is
   * left unattached.
   */
  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so the root is added to the parent at most once and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so bind works on any tree that holds these
   * ids. If an id occurs twice, only the first match is kept.
   */
  @NonNull
  public static TrafficViewDriverClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if must_know and skill are both absent, the check on must_know breaks first, id
    // still holds R.id.must_know, and the error names that id rather than skill.
    missingId: {
      id = R.id.choose_100;
      RoundImageView choose100 = (RoundImageView) rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.must_know;
      RoundImageView mustKnow = (RoundImageView) rootView.findViewById(id);
      if (mustKnow == null) {
        break missingId;
      }

      id = R.id.order;
      RoundImageView order = (RoundImageView) rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.simulate_exam;
      RoundImageView simulateExam = (RoundImageView) rootView.findViewById(id);
      if (simulateExam == null) {
        break missingId;
      }

      id = R.id.skill;
      RoundImageView skill = (RoundImageView) rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.sub_1;
      TextView sub1 = (TextView) rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_1_select;
      RoundTextView sub1Select = (RoundTextView) rootView.findViewById(id);
      if (sub1Select == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = (TextView) rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.sub_4_select;
      RoundTextView sub4Select = (RoundTextView) rootView.findViewById(id);
      if (sub4Select == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      RoundImageView wrongQue = (RoundImageView) rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout runs only after all ten lookups succeed, so a root of
      // another type fails here with a ClassCastException rather than a NullPointerException.
      return new TrafficViewDriverClassBinding((RoundConstraintLayout) rootView, choose100,
          mustKnow, order, simulateExam, skill, sub1, sub1Select, sub4, sub4Select, wrongQue);
    }
    // getResourceName gives the id in package:type/entry form, and that text ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
