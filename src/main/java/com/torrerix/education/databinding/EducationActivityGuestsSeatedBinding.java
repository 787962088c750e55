/*
 * Binds the guests-seated screen, a small layout with a back image and two rounded text views
 * labelled guest and seats. inflate produces the view tree from its layout resource and calls bind
 * on the root, which fetches the three children by id. bind returns a binding only when all three
 * exist and otherwise throws, naming the first absent id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGuestsSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView guest;

  @NonNull
  public final RoundTextView seats;

  /**
   * Receives views already confirmed non-null by bind; guest and seats share a type, so their
   * argument order matters.
   */
  private EducationActivityGuestsSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView guest, @NonNull RoundTextView seats) {
    this.rootView = rootView;
    this.back = back;
    this.guest = guest;
    this.seats = seats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so no layout params are inherited.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new view, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.education_activity_guests_seated, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, guest, then seats, assigning id before each, so a break carries out the id
    // that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guest;
      RoundTextView guest = rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.seats;
      RoundTextView seats = rootView.findViewById(id);
      if (seats == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other top view makes the cast throw.
      return new EducationActivityGuestsSeatedBinding((ConstraintLayout) rootView, back, guest,
          seats);
    }
    // Only a break reaches here; the missing view's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
