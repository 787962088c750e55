/*
 * Gives typed access to the views of the education_item_poem layout: a background image, a
 * done-tip image, the root itself as poemsRoot, and the poem's author and name texts. Either
 * inflate overload builds the layout and sends its root to bind. bind fills the holder from a root
 * that already exists. Four children are found by id. A missing one raises a NullPointerException
 * that carries its resource name.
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

import unnamed.StringDecoder;

public final class EducationItemPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.ivBg.
   */
  @NonNull
  public final ImageView background;

  /**
   * Filled from R.id.ivDoneTip.
   */
  @NonNull
  public final ImageView doneTip;

  /**
   * bind gives this field the root view itself rather than a looked-up child. It is the same
   * object getRoot returns, and it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout poemsRoot;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemName;

  private EducationItemPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView doneTip,
      @NonNull ConstraintLayout poemsRoot, @NonNull TextView poemAuthor,
      @NonNull TextView poemName) {
    this.rootView = rootView;
    this.background = background;
    this.doneTip = doneTip;
    this.poemsRoot = poemsRoot;
    this.poemAuthor = poemAuthor;
    this.poemName = poemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPoemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw while id still holds the failing id.
    // Lookups run ivBg, ivDoneTip, tvPoemAuthor, tvPoemName, so the first absent one is named.
    missingId: {
      id = R.id.ivBg;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivDoneTip;
      ImageView doneTip = (ImageView) rootView.findViewById(id);
      if (doneTip == null) {
        break missingId;
      }

      // The root view itself is the poems_root layout
      ConstraintLayout poemsRoot = (ConstraintLayout) rootView;

      id = R.id.tvPoemAuthor;
      TextView poemAuthor = (TextView) rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.tvPoemName;
      TextView poemName = (TextView) rootView.findViewById(id);
      if (poemName == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new EducationItemPoemBinding((ConstraintLayout) rootView, background, doneTip,
          poemsRoot, poemAuthor, poemName);
    }
    // The id is turned into its resource name and appended to the StringDecoder prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
