/*
 * Binds the accounting nav item layout, whose only looked-up child is a RoundTextView with id
 * label. inflate creates the tree and passes its root to bind, which requires that root to be a
 * ConstraintLayout and throws a NullPointerException naming the id if label is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemAccountingNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView label;

  private EducationItemAccountingNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemAccountingNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemAccountingNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, and the parent, if given, only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.education_item_accounting_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemAccountingNavBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.label;
      RoundTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Only one lookup guards this return, so any break leaves id equal to R.id.label.
      return new EducationItemAccountingNavBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
