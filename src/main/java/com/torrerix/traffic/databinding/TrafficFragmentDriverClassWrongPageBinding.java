/*
 * Gives typed access to the views of the traffic_fragment_driver_class_wrong_page layout: an inner
 * ConstraintLayout, a RecyclerView of options and a question text view. inflate creates the layout
 * and hands its root to bind, which resolves the three children by id or throws.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverClassWrongPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView question;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private TrafficFragmentDriverClassWrongPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull RecyclerView optionList,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.optionList = optionList;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child breaks out with its id still in id. For example, if option_list is
    // missing, id holds R.id.option_list and question is never looked up.
    missingId: {
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view exception.
      return new TrafficFragmentDriverClassWrongPageBinding((ConstraintLayout) rootView,
          constraintLayout12, optionList, question);
    }
    // The resource name of the missing id is appended to the message, so the error names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
