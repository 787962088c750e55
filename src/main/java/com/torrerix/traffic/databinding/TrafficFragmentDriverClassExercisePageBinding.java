/*
 * Binds the exercise-page layout to typed fields so callers reach its ten named child views
 * directly instead of searching the tree each time. Instances come only from inflate or bind,
 * because the constructor is private. inflate builds the view tree and passes it to bind, which
 * finds each child by id in a fixed order and then either returns a complete binding or throws.
 * All fields are final, so a binding keeps pointing at the views of the tree it was created from.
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

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverClassExercisePageBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind and the one getRoot returns; every lookup in bind
   * also starts from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final TextView correctQuestion;

  @NonNull
  public final LinearLayout exDetail;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wrongQuestion;

  private TrafficFragmentDriverClassExercisePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout12,
      @NonNull TextView correctQuestion, @NonNull LinearLayout exDetail,
      @NonNull RecyclerView optionList, @NonNull TextView question, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView type, @NonNull TextView wrongQuestion) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout12 = constraintLayout12;
    this.correctQuestion = correctQuestion;
    this.exDetail = exDetail;
    this.optionList = optionList;
    this.question = question;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.type = type;
    this.wrongQuestion = wrongQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root takes none of a parent's layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs; the parent still supplies layout
    // params, and the add happens below.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_exercise_page, parent, false);
    // A true attachToParent requires a non-null parent, since that parent receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Because id is set before each search, breaking out of this block leaves it naming the first
    // absent view in this order; if question and type were both missing, only question would be
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.correct_question;
      TextView correctQuestion = rootView.findViewById(id);
      if (correctQuestion == null) {
        break missingId;
      }

      id = R.id.ex_detail;
      LinearLayout exDetail = rootView.findViewById(id);
      if (exDetail == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.wrong_question;
      TextView wrongQuestion = rootView.findViewById(id);
      if (wrongQuestion == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new TrafficFragmentDriverClassExercisePageBinding((ConstraintLayout) rootView, back,
          constraintLayout12, correctQuestion, exDetail, optionList, question, textView18,
          textView19, type, wrongQuestion);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
