/*
 * Binds an item layout with a RoundConstraintLayout root and exposes five children: three text
 * views, an image view and a RoundTextView. Callers either inflate the layout, which ends in bind,
 * or call bind on an existing view tree. bind resolves the children in a fixed order and passes
 * them to the private constructor, so a binding exists only when all five were found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemSpringCloudExercisesBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView title;

  /**
   * The parameter named iv, after its layout id, is stored in the field image.
   */
  private EducationItemSpringCloudExercisesBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView count, @NonNull TextView imgTitle, @NonNull ImageView iv,
      @NonNull RoundTextView start, @NonNull TextView title) {
    this.root = rootView;
    this.count = count;
    this.imgTitle = imgTitle;
    this.image = iv;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation because attachToRoot is false. The
   * optional addView happens before bind, so an attached root is already in the parent if a lookup
   * then fails.
   */
  @NonNull
  public static EducationItemSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_spring_cloud_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count, img_title, iv, start, title, and the first null one breaks
    // out with id left at that id. For example, if count and img_title exist but iv does not, the
    // exception names the iv resource, and start and title are never searched.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = (TextView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.start;
      // If a view with this id exists but is not a RoundTextView, the cast throws
      // ClassCastException instead of the missing-view exception.
      RoundTextView start = (RoundTextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationItemSpringCloudExercisesBinding((RoundConstraintLayout) rootView, count,
          imgTitle, image, start, title);
    }
    // getResourceName resolves the id recorded at the failed lookup, and that name is appended to
    // the StringCipher.encrypt result as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
