/*
 * Gives typed access to the views of the exam-computer layout: a ConstraintLayout root with a
 * LinearLayout history container, a RecyclerView and three ImageViews. Both inflate overloads
 * build the view tree and pass its root to bind, which looks each child up by id and builds the
 * binding only when all five are found. A missing child ends binding with a NullPointerException
 * naming its id, so a successfully built instance never holds null views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewXianFengExamComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView wrong;

  private EducationViewXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull RecyclerView list, @NonNull ImageView note,
      @NonNull ImageView star, @NonNull ImageView wrong) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.list = list;
    this.note = note;
    this.star = star;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied, so the
    // caller must attach the root with suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it, and
    // returns the inflated root itself, which bind expects, instead of parent.
    View root = inflater.inflate(R.layout.education_view_xian_feng_exam_computer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.historyContainer;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.note;
      ImageView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationViewXianFengExamComputerBinding((ConstraintLayout) rootView,
          historyContainer, list, note, star, wrong);
    }
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
