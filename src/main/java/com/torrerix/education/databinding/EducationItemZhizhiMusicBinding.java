/*
 * Holds typed references to the container, img and recycler views of the
 * education_item_zhizhi_music layout. The recycler is only found and stored here; no adapter or
 * layout manager is set on it. Inflating and binding both go through bind, which checks the three
 * ids in order and returns a binding only when none is missing, otherwise throwing with the first
 * missing id's name.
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

public final class EducationItemZhizhiMusicBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundTextView, so the view under this id must be one for the lookup in bind to
   * succeed.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  private EducationItemZhizhiMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params to the root here; when attachToParent is true it is
    // added below and must not be null.
    View root = inflater.inflate(R.layout.education_item_zhizhi_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiMusicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup; for example, with container and img present but
    // no recycler, the error names recycler.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Every child is non-null at this point; the cast still needs the root to be a
      // ConstraintLayout.
      return new EducationItemZhizhiMusicBinding((ConstraintLayout) rootView, container, img,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing id's resource name to the exception text.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
