/*
 * Wraps the education_activity_step_music_icon layout in a view binding that holds a back image, a
 * container image, an image, a RecyclerView and a title text. inflate creates the layout and
 * passes its root to bind, which finds each view by id and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityStepMusicIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Private: only bind calls it, after every lookup has returned non-null.
   */
  private EducationActivityStepMusicIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView container, @NonNull ImageView img,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.backImage = back;
    this.containerImage = container;
    this.image = img;
    this.recyclerView = recycler;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityStepMusicIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get layout params but never attached by the inflater; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.education_activity_step_music_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicIconBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first id that is missing is reported.
    int id;
    // The order of lookups decides which id is reported when several are missing: back is checked
    // first and title last.
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new EducationActivityStepMusicIconBinding((ConstraintLayout) rootView, backImage,
          containerImage, image, recyclerView, titleText);
    }
    // The missing id's resource name is appended to the StringCipher.encrypt result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
