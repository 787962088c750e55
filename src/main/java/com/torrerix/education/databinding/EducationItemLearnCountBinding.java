/*
 * Binds the education_item_learn_count layout: a ConstraintLayout root with a RoundTextView circle
 * and a TextView tv. inflate creates the tree from the layout resource and calls bind. bind finds
 * circle and then tv, and returns a binding holding both, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemLearnCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView circle;

  @NonNull
  public final TextView tv;

  private EducationItemLearnCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView circle, @NonNull TextView tv) {
    this.root = rootView;
    this.circle = circle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemLearnCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLearnCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the item root rather than the parent because attachToRoot is false. The later
    // addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.education_item_learn_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLearnCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.circle;
      RoundTextView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      // circle has been found by this point, so any failure from here on names tv.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
      return new EducationItemLearnCountBinding((ConstraintLayout) rootView, circle, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
