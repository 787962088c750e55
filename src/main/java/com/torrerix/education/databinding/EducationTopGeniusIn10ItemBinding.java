/*
 * Binds one item of the in10 list, inflated from education_top_genius_in10_item, to a root card,
 * an image and a number text. The card field is the root view itself, so bind looks up only the
 * two children. Either child missing makes bind throw a NullPointerException naming it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusIn10ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout in10Card;

  @NonNull
  public final ImageView in10Container;

  @NonNull
  public final TextView in10NumberView;

  private EducationTopGeniusIn10ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout in10Card, @NonNull ImageView in10Container,
      @NonNull TextView in10Number) {
    this.rootView = rootView;
    this.in10Card = in10Card;
    this.in10Container = in10Container;
    this.in10NumberView = in10Number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_top_genius_in10_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root cast directly, with no lookup. This cast runs before any id is set,
      // so a root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-id exception.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.in10_container;
      ImageView in10Container = rootView.findViewById(id);
      if (in10Container == null) {
        break missingId;
      }

      id = R.id.in10_number;
      TextView in10Number = rootView.findViewById(id);
      if (in10Number == null) {
        break missingId;
      }

      // rootView and card refer to the same object, so getRoot() and in10Card return the same
      // view.
      return new EducationTopGeniusIn10ItemBinding((ConstraintLayout) rootView, card,
          in10Container, in10Number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id always holds the last id tried, because each break comes after an assignment. That id
    // names the missing child.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
