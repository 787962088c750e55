/*
 * Binds a small layout whose root is a LinearLayout to two children: an image and a text view. The
 * inflate overloads build the tree and delegate to bind. bind finds record_img and then
 * record_text, and throws with the name of the first one that is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicFuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeText;

  /**
   * The ids do not match the field names: the view with id record_img is stored as imageView, and
   * the view with id record_text is stored as timeText.
   */
  private EducationViewStepMusicFuckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordImg, @NonNull TextView recordText) {
    this.root = rootView;
    this.imageView = recordImg;
    this.timeText = recordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root itself is returned; attaching happens separately
    // when requested.
    View root = inflater.inflate(R.layout.education_view_step_music_fuck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first id not found is reported in the exception.
    int id;
    missingId: {
      id = R.id.record_img;
      ImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      // Reached only when both views are found. The cast requires the layout's root element to be
      // a LinearLayout.
      return new EducationViewStepMusicFuckBinding((LinearLayout) rootView, recordImg, recordText);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
