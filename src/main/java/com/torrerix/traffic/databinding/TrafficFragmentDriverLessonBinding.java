/*
 * Binds the views of the traffic_fragment_driver_lesson layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds thirteen child views by id and passes them, with the root, to the private
 * constructor. Callers may also call bind directly on a tree inflated elsewhere. An instance holds
 * only final references, so it stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose100;

  @NonNull
  public final View choose100Btn;

  @NonNull
  public final TextView choose100Text;

  @NonNull
  public final ImageView order;

  @NonNull
  public final View orderBtn;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView skill;

  @NonNull
  public final View skillBtn;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView sub4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView wrongQue;

  @NonNull
  public final View wrongQueBtn;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private TrafficFragmentDriverLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choose100, @NonNull View choose100Btn, @NonNull TextView choose100Text,
      @NonNull ImageView order, @NonNull View orderBtn, @NonNull TextView secondTitle,
      @NonNull ImageView skill, @NonNull View skillBtn, @NonNull TextView sub1,
      @NonNull TextView sub4, @NonNull TextView textView, @NonNull ImageView wrongQue,
      @NonNull View wrongQueBtn) {
    this.rootView = rootView;
    this.choose100 = choose100;
    this.choose100Btn = choose100Btn;
    this.choose100Text = choose100Text;
    this.order = order;
    this.orderBtn = orderBtn;
    this.secondTitle = secondTitle;
    this.skill = skill;
    this.skillBtn = skillBtn;
    this.sub1 = sub1;
    this.sub4 = sub4;
    this.textView = textView;
    this.wrongQue = wrongQue;
    this.wrongQueBtn = wrongQueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // rather than the layout's own root. Passing parent still lets the root's layout params be
    // built for that container. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each step sets id before calling findViewById, so after a break id holds the lookup that
    // failed. Lookups run in field order: with both choose_100 and order missing, the error names
    // choose_100.
    missingId: {
      id = R.id.choose_100;
      ImageView choose100 = rootView.findViewById(id);
      if (choose100 == null) {
        break missingId;
      }

      id = R.id.choose_100_btn;
      View choose100Btn = rootView.findViewById(id);
      if (choose100Btn == null) {
        break missingId;
      }

      id = R.id.choose_100_text;
      TextView choose100Text = rootView.findViewById(id);
      if (choose100Text == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_btn;
      View orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = rootView.findViewById(id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.skill;
      ImageView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      View skillBtn = rootView.findViewById(id);
      if (skillBtn == null) {
        break missingId;
      }

      id = R.id.sub_1;
      TextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      TextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wrong_que;
      ImageView wrongQue = rootView.findViewById(id);
      if (wrongQue == null) {
        break missingId;
      }

      id = R.id.wrong_que_btn;
      View wrongQueBtn = rootView.findViewById(id);
      if (wrongQueBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new TrafficFragmentDriverLessonBinding((ConstraintLayout) rootView, choose100,
          choose100Btn, choose100Text, order, orderBtn, secondTitle, skill, skillBtn, sub1, sub4,
          textView, wrongQue, wrongQueBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to the result of StringCipher.encrypt, so a missing view fails at
    // bind time rather than at its first use.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
