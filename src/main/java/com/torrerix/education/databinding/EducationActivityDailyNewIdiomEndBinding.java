/*
 * Binds the education_activity_daily_new_idiom_end layout, holding its ConstraintLayout root, one
 * RoundTextView and two ImageViews. The inflate overloads create the view tree and pass it to
 * bind. bind looks up the three children in order and either builds the binding or throws, naming
 * the first missing id.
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

public final class EducationActivityDailyNewIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.btn; image and image2 below use R.id.img and R.id.img2, so field names
   * differ from the layout ids.
   */
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  private EducationActivityDailyNewIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull ImageView image, @NonNull ImageView image2) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below by hand so that bind
    // gets the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      // Runs only if all three lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new EducationActivityDailyNewIdiomEndBinding((ConstraintLayout) rootView, button,
          image, image2);
    }
    // id still holds the lookup that failed, e.g. R.id.img2 when only the second image is absent,
    // since button and image were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
