/*
 * Holds typed references to the btn, exp, img and name views of the
 * education_item_zhizhi_music_item layout, under a ConstraintLayout root. A caller inflates the
 * layout or binds an existing tree, and both routes go through bind. bind finds the four views in
 * the order btn, exp, img, name and returns them together, or throws naming the first one it could
 * not find.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiMusicItemBinding implements ViewBinding {
  /**
   * The root view from bind, kept so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView exp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind is the only place instances are made, after each argument has been checked.
   */
  private EducationItemZhizhiMusicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull TextView exp, @NonNull ImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btn = btn;
    this.exp = exp;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_zhizhi_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiMusicItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first null result breaks out to the throw, so views after it are not looked up.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.exp;
      TextView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new EducationItemZhizhiMusicItemBinding((ConstraintLayout) rootView, btn, exp, img,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is completed with the resource name of the id that failed.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
