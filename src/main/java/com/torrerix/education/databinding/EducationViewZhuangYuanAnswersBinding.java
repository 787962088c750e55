/*
 * Binds the education_view_zhuang_yuan_answers layout to typed fields. Both inflate overloads pass
 * the inflated root to bind, which looks up a RecyclerView and a RoundTextView by id. It returns a
 * binding holding these two views and the ConstraintLayout root, or throws an exception naming the
 * first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding implementation for {@code R.layout.education_view_zhuang_yuan_answers}.
 */
public final class EducationViewZhuangYuanAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Filled from the view with id roundTextView5, not from an id that matches the field name.
   */
  @NonNull
  public final RoundTextView footerButton;

  private EducationViewZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull RoundTextView roundTextView5) {
    this.rootView = rootView;
    this.listView = list;
    this.footerButton = roundTextView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always receives the layout's root, not
    // the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_view_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The list is looked up before roundTextView5, so if both are absent the exception names list
    // and the second lookup never runs.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EducationViewZhuangYuanAnswersBinding((ConstraintLayout) rootView, list,
          roundTextView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name found above is appended to the message, so the exception identifies which
    // view is missing.
    throw new NullPointerException(StringCipher.encrypt("")
                            .concat(missingId));
  }
}
