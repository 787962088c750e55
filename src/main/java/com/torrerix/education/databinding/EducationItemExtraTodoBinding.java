/*
 * Wraps the layout education_item_extra_todo, holding its root ConstraintLayout and six children:
 * a RoundConstraintLayout, four TextViews and a RoundCircleView. The inflate methods produce the
 * root and delegate to bind, which resolves each child by id in declaration order. The first
 * lookup that returns null sends control to the error path, which throws NullPointerException
 * naming that id, so the private constructor is only ever reached with every view present.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemExtraTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final RoundCircleView remove;

  @NonNull
  public final TextView titleText;

  private EducationItemExtraTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull TextView placeText,
      @NonNull RoundCircleView remove, @NonNull TextView titleText) {
    this.root = rootView;
    this.container = container;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.placeText = placeText;
    this.remove = remove;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExtraTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExtraTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the view is added by hand afterwards, so the method
    // returns the layout root either way; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.education_item_extra_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExtraTodoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and all of its descendants, so a child may sit at any depth
    // in the layout.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.placeText;
      TextView placeText = rootView.findViewById(id);
      if (placeText == null) {
        break missingId;
      }

      // remove is a RoundCircleView; the lookup needs the view under this id to be of that type,
      // or the assignment fails with ClassCastException.
      id = R.id.remove;
      RoundCircleView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, which throws ClassCastException for
      // any other root type.
      return new EducationItemExtraTodoBinding((ConstraintLayout) rootView, container, dateText,
          descriptionText, placeText, remove, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringCipher.encrypt result with the resource name of the first id
    // that was not found.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
