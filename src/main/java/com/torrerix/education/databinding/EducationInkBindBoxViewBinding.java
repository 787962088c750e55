/*
 * Binds the education_ink_bind_box_view layout: text views, image views, a RoundTextView and a
 * nested ConstraintLayout, all under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind fetches the thirteen children one by one in field order and gives
 * up at the first ID not found. When all are present it passes them to the private constructor, so
 * a binding never exists with a child missing. bind can be used on any tree whose root is a
 * ConstraintLayout that contains every ID.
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

import unnamed.StringCipher;

public final class EducationInkBindBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final ImageView inkBindBack;

  /**
   * Declared as RoundTextView, so the view under ink_bind_container1 must be that class or a
   * subclass, or bind fails at its cast.
   */
  @NonNull
  public final RoundTextView inkBindContainer1;

  @NonNull
  public final TextView inkBindContainer2;

  @NonNull
  public final TextView inkBindExe;

  /**
   * This is a child ConstraintLayout held as its own field, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout inkBindFfff;

  @NonNull
  public final ImageView inkBindImg;

  @NonNull
  public final TextView inkBindOut;

  @NonNull
  public final ImageView inkBindRnd;

  @NonNull
  public final TextView inkBindTip;

  @NonNull
  public final TextView inkBindTitle;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  private EducationInkBindBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ImageView inkBindBack,
      @NonNull RoundTextView inkBindContainer1, @NonNull TextView inkBindContainer2,
      @NonNull TextView inkBindExe, @NonNull ConstraintLayout inkBindFfff,
      @NonNull ImageView inkBindImg, @NonNull TextView inkBindOut, @NonNull ImageView inkBindRnd,
      @NonNull TextView inkBindTip, @NonNull TextView inkBindTitle, @NonNull TextView textView65,
      @NonNull TextView textView66) {
    this.rootView = rootView;
    this.idiom = idiom;
    this.inkBindBack = inkBindBack;
    this.inkBindContainer1 = inkBindContainer1;
    this.inkBindContainer2 = inkBindContainer2;
    this.inkBindExe = inkBindExe;
    this.inkBindFfff = inkBindFfff;
    this.inkBindImg = inkBindImg;
    this.inkBindOut = inkBindOut;
    this.inkBindRnd = inkBindRnd;
    this.inkBindTip = inkBindTip;
    this.inkBindTitle = inkBindTitle;
    this.textView65 = textView65;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while false keeps the inflater from
    // attaching; with attachToParent true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_ink_bind_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    // findViewById searches the root and all its descendants, so an ID is found at any depth,
    // including inside the ink_bind_ffff layout. Lookups go from idiom through textView66, and the
    // first one that returns null ends the search; for example, if only ink_bind_tip and
    // textView66 are absent, ink_bind_tip is named.
    missingId: {
      id = R.id.idiom;
      TextView idiom = (TextView) rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.ink_bind_back;
      ImageView inkBindBack = (ImageView) rootView.findViewById(id);
      if (inkBindBack == null) {
        break missingId;
      }

      id = R.id.ink_bind_container1;
      RoundTextView inkBindContainer1 = (RoundTextView) rootView.findViewById(id);
      if (inkBindContainer1 == null) {
        break missingId;
      }

      id = R.id.ink_bind_container2;
      TextView inkBindContainer2 = (TextView) rootView.findViewById(id);
      if (inkBindContainer2 == null) {
        break missingId;
      }

      id = R.id.ink_bind_exe;
      TextView inkBindExe = (TextView) rootView.findViewById(id);
      if (inkBindExe == null) {
        break missingId;
      }

      id = R.id.ink_bind_ffff;
      ConstraintLayout inkBindFfff = (ConstraintLayout) rootView.findViewById(id);
      if (inkBindFfff == null) {
        break missingId;
      }

      id = R.id.ink_bind_img;
      ImageView inkBindImg = (ImageView) rootView.findViewById(id);
      if (inkBindImg == null) {
        break missingId;
      }

      id = R.id.ink_bind_out;
      TextView inkBindOut = (TextView) rootView.findViewById(id);
      if (inkBindOut == null) {
        break missingId;
      }

      id = R.id.ink_bind_rnd;
      ImageView inkBindRnd = (ImageView) rootView.findViewById(id);
      if (inkBindRnd == null) {
        break missingId;
      }

      id = R.id.ink_bind_tip;
      TextView inkBindTip = (TextView) rootView.findViewById(id);
      if (inkBindTip == null) {
        break missingId;
      }

      id = R.id.ink_bind_title;
      TextView inkBindTitle = (TextView) rootView.findViewById(id);
      if (inkBindTitle == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = (TextView) rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = (TextView) rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout; a wrong type here or
      // at any child cast throws ClassCastException rather than the error below.
      return new EducationInkBindBoxViewBinding((ConstraintLayout) rootView, idiom, inkBindBack,
          inkBindContainer1, inkBindContainer2, inkBindExe, inkBindFfff, inkBindImg, inkBindOut,
          inkBindRnd, inkBindTip, inkBindTitle, textView65, textView66);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message puts the missing view's full resource name after a prefix from StringCipher.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
