/*
 * Gives typed access to the views of the education_activity_step_active layout: a rounded
 * container, an image, a NoteFallingView and two text views. The inflate overloads inflate that
 * layout and delegate to bind, which can also wrap an existing root. bind looks up five ids in
 * order and builds the instance only when all five are found. The first missing id causes a
 * NullPointerException that names it.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringCipher;

public final class EducationActivityStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id container and typed as RoundTextView, so the layout must declare that class or a
   * subclass.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to id nodeView and typed as NoteFallingView.
   */
  @NonNull
  public final NoteFallingView noteView;

  /**
   * Bound to id text, while timeText below is bound to id time.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  private EducationActivityStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView iconImage, @NonNull NoteFallingView noteView,
      @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.noteView = noteView;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root parent-generated layout params before
    // any optional attach.
    View root = inflater.inflate(R.layout.education_activity_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepActiveBinding bind(@NonNull View rootView) {
    // Records the id under search so the code after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nodeView;
      NoteFallingView noteView = rootView.findViewById(id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after container, img, nodeView, text and time were all found; the root must
      // be a ConstraintLayout.
      return new EducationActivityStepActiveBinding((ConstraintLayout) rootView, container,
          iconImage, noteView, contentText, timeText);
    }
    // Turns the missing id into its resource name and appends it to the StringCipher.encrypt
    // result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
