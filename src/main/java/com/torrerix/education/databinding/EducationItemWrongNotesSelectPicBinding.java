/*
 * Holds typed references to the card view, picture and remove views of the
 * education_item_wrong_notes_select_pic layout. Whether the tree comes from inflate or from the
 * caller, bind does the work: it looks the three views up in a fixed order under the root. It
 * returns a binding only when all three exist, and otherwise throws with the name of the first one
 * missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNotesSelectPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView remove;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private EducationItemWrongNotesSelectPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView picture, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.picture = picture;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNotesSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNotesSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_wrong_notes_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNotesSelectPicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups run in the order written, and each one sets id before it is checked, so on a
    // miss id is still the id of the view that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new EducationItemWrongNotesSelectPicBinding((ConstraintLayout) rootView, cardView,
          picture, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error from the resource name of the id that failed, such as the one for picture
    // when only cardView was found.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
