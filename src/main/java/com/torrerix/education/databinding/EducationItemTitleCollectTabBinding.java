/*
 * Wraps the tab item layout, whose root is a ConstraintLayout holding one RoundTextView exposed as
 * tabText. inflate creates the layout and passes the root to bind. bind looks the view up and
 * either returns the binding or throws naming the missing id.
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

import unnamed.StringCipher;

public final class EducationItemTitleCollectTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tabText;

  private EducationItemTitleCollectTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTitleCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTitleCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the branch below so bind receives the item root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_title_collect_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTitleCollectTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is found by the id tv but stored as tabText. If it is missing, id still holds
      // R.id.tv and the exception names it.
      id = R.id.tv;
      RoundTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root classes throw ClassCastException.
      return new EducationItemTitleCollectTabBinding((ConstraintLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
