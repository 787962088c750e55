/*
 * Wraps the education_item_control_idiom layout, rooted in a ConstraintLayout, in ten typed child
 * fields: one RoundTextView and nine TextViews. bind looks the children up one at a time in a
 * fixed order and returns a binding only when all ten are found. The inflate overloads just
 * inflate the layout and hand its root to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemControlIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.container2, not R.id.container, so the field name does not match the id it is
   * bound from.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView dhView;

  @NonNull
  public final TextView dhTextView;

  @NonNull
  public final TextView idiomView;

  @NonNull
  public final TextView jsView;

  @NonNull
  public final TextView jsTextView;

  @NonNull
  public final TextView pyView;

  @NonNull
  public final TextView pyTextView;

  @NonNull
  public final TextView wjView;

  @NonNull
  public final TextView wjTextView;

  /**
   * Parameter order matches the order of the lookups in bind and the argument list at its end.
   * Every parameter except container is a TextView, so swapping two of them would still compile
   * but put views in the wrong fields.
   */
  private EducationItemControlIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView dhView, @NonNull TextView dhTextView,
      @NonNull TextView idiomView, @NonNull TextView jsView, @NonNull TextView jsTextView,
      @NonNull TextView pyView, @NonNull TextView pyTextView, @NonNull TextView wjView,
      @NonNull TextView wjTextView) {
    this.rootView = rootView;
    this.container = container;
    this.dhView = dhView;
    this.dhTextView = dhTextView;
    this.idiomView = idiomView;
    this.jsView = jsView;
    this.jsTextView = jsTextView;
    this.pyView = pyView;
    this.pyTextView = pyTextView;
    this.wjView = wjView;
    this.wjTextView = wjTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching happens below through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_control_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemControlIdiomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id of the first missing
    // child in the order container2, dh, dh_text, idiom, js, js_text, py, py_text, wj, wj_text.
    missingId: {
      id = R.id.container2;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dhView = rootView.findViewById(id);
      if (dhView == null) {
        break missingId;
      }

      id = R.id.dh_text;
      TextView dhTextView = rootView.findViewById(id);
      if (dhTextView == null) {
        break missingId;
      }

      id = R.id.idiom;
      TextView idiomView = rootView.findViewById(id);
      if (idiomView == null) {
        break missingId;
      }

      id = R.id.js;
      TextView jsView = rootView.findViewById(id);
      if (jsView == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsTextView = rootView.findViewById(id);
      if (jsTextView == null) {
        break missingId;
      }

      id = R.id.py;
      TextView pyView = rootView.findViewById(id);
      if (pyView == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyTextView = rootView.findViewById(id);
      if (pyTextView == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wjView = rootView.findViewById(id);
      if (wjView == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjTextView = rootView.findViewById(id);
      if (wjTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new EducationItemControlIdiomBinding((ConstraintLayout) rootView, container, dhView,
          dhTextView, idiomView, jsView, jsTextView, pyView, pyTextView, wjView, wjTextView);
    }
    // The message ends with the missing view's resource name, for example the name of R.id.py_text
    // when py_text is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
