/*
 * Binds the inflated education_top_genius_remenber_item layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which checks that the single required child exists and
 * wraps it in a binding instance. The root view is itself the DoubleSidedCard, so getRoot and
 * rememberCard return the same object. A missing child ends in a NullPointerException that names
 * the absent resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusRemenberItemBinding implements ViewBinding {
  @NonNull
  private final DoubleSidedCard rootView;

  @NonNull
  public final DoubleSidedCard rememberCard;

  @NonNull
  public final ImageView rememberFront;

  private EducationTopGeniusRemenberItemBinding(@NonNull DoubleSidedCard rootView,
      @NonNull DoubleSidedCard rememberCard, @NonNull ImageView rememberFront) {
    this.rootView = rootView;
    this.rememberCard = rememberCard;
    this.rememberFront = rememberFront;
  }

  @Override
  @NonNull
  public DoubleSidedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, and the manual
    // addView attaches it when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_top_genius_remenber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the card, so a root of any other type fails here with
      // ClassCastException before any child lookup.
      DoubleSidedCard rememberCard = (DoubleSidedCard) rootView;

      id = R.id.remember_front;
      ImageView rememberFront = rootView.findViewById(id);
      if (rememberFront == null) {
        break missingId;
      }

      return new EducationTopGeniusRemenberItemBinding((DoubleSidedCard) rootView, rememberCard,
          rememberFront);
    }
    // Reached only through the break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
