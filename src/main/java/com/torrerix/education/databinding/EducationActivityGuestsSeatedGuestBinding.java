/*
 * Binds the guest list screen, whose layout holds an add button, a back image, an empty-state
 * image and a RecyclerView. inflate inflates the layout resource and hands its root to bind, which
 * resolves the four children by id in a fixed order. The resulting instance stores them in final
 * public fields for the screen to wire up. If any is absent, bind throws instead of returning a
 * partial binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGuestsSeatedGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this; back and empty are both ImageView, so swapping their arguments would
   * compile but cross the references.
   */
  private EducationActivityGuestsSeatedGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull ImageView empty,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.empty = empty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflate call yields this layout's root; when asked, attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_guest, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so leaving the block by break keeps the id of the first
    // missing view. Lookup order is add, back, empty, recycler, which decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new EducationActivityGuestsSeatedGuestBinding((ConstraintLayout) rootView, add, back,
          empty, recycler);
    }
    // Reachable only after a break; the exception message ends with the full resource name, for
    // example that of recycler if only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
