/*
 * Binds the education_item_radio layout, which exposes a single RoundTextView named text. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up that one child
 * and throws if it is absent.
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

public final class EducationItemRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView text;

  private EducationItemRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root layout params without attaching it. addView below
    // attaches it when asked, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.education_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemRadioBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the exception below can only ever name R.id.text.
    missingId: {
      id = R.id.text;
      RoundTextView text = (RoundTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new EducationItemRadioBinding((ConstraintLayout) rootView, text);
    }
    // The message is the StringDecoder prefix joined to the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
