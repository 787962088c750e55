/*
 * Binds the education_view_everyday_idiom_poem layout: two RoundImageViews, two plain ImageViews
 * and a TextView under a ConstraintLayout root. inflate produces the tree and calls bind, which
 * resolves the five children by id. If a child is missing, bind throws an exception naming the
 * first one absent; otherwise it returns a holder whose public final fields expose the views.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEverydayIdiomPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the iv prefix of their ids: everydayIdiomImage holds ivEverydayIdiom,
   * everydayPoemImage holds ivEverydayPoem, idiomDoneImage holds ivIdiomDone, and poemDoneImage
   * holds ivPoemDone.
   */
  @NonNull
  public final RoundImageView everydayIdiomImage;

  @NonNull
  public final RoundImageView everydayPoemImage;

  @NonNull
  public final ImageView idiomDoneImage;

  @NonNull
  public final ImageView poemDoneImage;

  /**
   * Holds the TextView whose id is title, not titleText.
   */
  @NonNull
  public final TextView titleText;

  private EducationViewEverydayIdiomPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEverydayIdiom, @NonNull RoundImageView ivEverydayPoem,
      @NonNull ImageView ivIdiomDone, @NonNull ImageView ivPoemDone, @NonNull TextView title) {
    this.rootView = rootView;
    this.everydayIdiomImage = ivEverydayIdiom;
    this.everydayPoemImage = ivEverydayPoem;
    this.idiomDoneImage = ivIdiomDone;
    this.poemDoneImage = ivPoemDone;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the layout root for bind, and the parent only
    // lends layout params. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.education_view_everyday_idiom_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivEverydayIdiom;
      RoundImageView ivEverydayIdiom = rootView.findViewById(id);
      if (ivEverydayIdiom == null) {
        break missingId;
      }

      id = R.id.ivEverydayPoem;
      RoundImageView ivEverydayPoem = rootView.findViewById(id);
      if (ivEverydayPoem == null) {
        break missingId;
      }

      id = R.id.ivIdiomDone;
      ImageView ivIdiomDone = rootView.findViewById(id);
      if (ivIdiomDone == null) {
        break missingId;
      }

      id = R.id.ivPoemDone;
      ImageView ivPoemDone = rootView.findViewById(id);
      if (ivPoemDone == null) {
        break missingId;
      }

      // Last lookup: if only title is missing, id is R.id.title when the block breaks, so the
      // message names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new EducationViewEverydayIdiomPoemBinding((ConstraintLayout) rootView,
          ivEverydayIdiom, ivEverydayPoem, ivIdiomDone, ivPoemDone, title);
    }
    // id holds whichever lookup broke out of the block; its package:id/name string ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
