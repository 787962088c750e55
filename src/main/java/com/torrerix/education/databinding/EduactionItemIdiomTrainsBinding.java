/*
 * Binds the eduaction_item_idiom_trains layout, whose root ConstraintLayout holds a TextView with
 * id idiom. The inflate overloads build the tree and hand its root to bind. bind finds that one
 * child by id and throws a NullPointerException carrying the resource name if it is absent.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EduactionItemIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final ConstraintLayout container;

  private EduactionItemIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.idiom = idiom;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root rather than parent. When asked,
    // the addView below does the attaching, and then parent must be non-null.
    View root = inflater.inflate(R.layout.eduaction_item_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      // The root layout doubles as the item's container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView and container are the same object, so getRoot() and the container field are
      // interchangeable. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EduactionItemIdiomTrainsBinding(container, idiom, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
