/*
 * Wraps the inflated education_activity_daily_new_idiom layout, holding direct references to its
 * ConstraintLayout root and to twenty-four child views so callers avoid repeated lookups. Either
 * inflate overload turns the layout resource into a view tree and hands it to bind. bind finds
 * every child by id, stops at the first one that is absent, and otherwise passes them all to the
 * private constructor. Since an instance can only come from bind, each public field is set once
 * and is non-null.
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

public final class EducationActivityDailyNewIdiomBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.back rather than an id matching the field name, so renaming either side
   * breaks the lookup in bind.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView control;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dhText;

  @NonNull
  public final RoundTextView half;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView js;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView py;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RoundTextView uncontrol;

  @NonNull
  public final TextView wj;

  @NonNull
  public final TextView wjText;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * references and checks nothing itself.
   */
  private EducationActivityDailyNewIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView container,
      @NonNull RoundTextView container2, @NonNull RoundTextView control, @NonNull TextView dh,
      @NonNull TextView dhText, @NonNull RoundTextView half, @NonNull ImageView icon,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView js, @NonNull TextView jsText,
      @NonNull ImageView line, @NonNull TextView py, @NonNull TextView pyText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull RoundTextView uncontrol, @NonNull TextView wj,
      @NonNull TextView wjText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.container2 = container2;
    this.control = control;
    this.dh = dh;
    this.dhText = dhText;
    this.half = half;
    this.icon = icon;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.js = js;
    this.jsText = jsText;
    this.line = line;
    this.py = py;
    this.pyText = pyText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.uncontrol = uncontrol;
    this.wj = wj;
    this.wjText = wjText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. parent is passed only so
    // the root gets layout parameters matching it, and attaching is done by hand below, so bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one ends the block and is reported below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a lookup fails id still holds the one
      // to report. The order of steps decides which id is named when several are absent: with both
      // back and wj_text missing, only back is reported.
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.control;
      RoundTextView control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.dh_text;
      TextView dhText = rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.half;
      RoundTextView half = rootView.findViewById(id);
      if (half == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.js;
      TextView js = rootView.findViewById(id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsText = rootView.findViewById(id);
      if (jsText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = rootView.findViewById(id);
      if (py == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = rootView.findViewById(id);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.uncontrol;
      RoundTextView uncontrol = rootView.findViewById(id);
      if (uncontrol == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wj = rootView.findViewById(id);
      if (wj == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjText = rootView.findViewById(id);
      if (wjText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast assumes the layout
      // root is a ConstraintLayout and throws ClassCastException otherwise, even though every
      // lookup already passed.
      return new EducationActivityDailyNewIdiomBinding((ConstraintLayout) rootView, backButton,
          container, container2, control, dh, dhText, half, icon, img1, img2, img3, img4, js,
          jsText, line, py, pyText, text1, text2, text3, text4, uncontrol, wj, wjText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message, so a missing wj_text yields a name ending in
    // id/wj_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.encrypt concatenated with that resource name.
    // Throwing here avoids returning a binding with a null field, since every field is declared
    // non-null.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
